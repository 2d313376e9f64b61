/*
 * Grid adapter for movie tiles with paging. A scroll listener asks an OnLoadMoreListener for the
 * next page, fifty items at a time. insertData and setLoaded clear the loading state. Each bound
 * row gets its focus and click listeners from the shared dispatcher classes. Those call back into
 * handleFocus and handleClick through static entry points. Both handlers report to one Function3
 * callback: with 0 when a tile gains focus and 1 when it is clicked. A tile is marked as watched
 * when its name matches an entry in the PositionModel list. That only happens while the
 * watch-indicator preference is "Yes".
 */
package com.zalriren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalriren.R;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.MovieModel;
import com.zalriren.models.PositionModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public class VodGridAdapter extends RecyclerView.Adapter<VodGridAdapter.MovieListViewHolder> {
    //handle scroll
    private boolean loading;
    /**
     * Set after construction, so no page request is made until a listener is registered.
     */
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * The rows shown. A null entry marks the loading placeholder that setLoading adds and
     * setLoaded removes.
     */
    List<MovieModel> list;
    private int selected_id = 0;
    private int width = 0;
    private int height = 0;
    private int selected_id2 = 0;
    /**
     * Adapter position of the tile that last gained focus, or -1. onViewAttachedToWindow uses it
     * to give focus back when that tile's view is attached again.
     */
    private int lastFocusedPosition = -1;
    SharedPreferenceHelper sharedPreferenceHelper;

    Context context;
    /**
     * Names of items the watch indicator is checked against, by exact name equality with each
     * movie.
     */
    List<PositionModel> movieModelList;

    /**
     * Called with the movie, its position and 0 when a tile gains focus, or 1 when it is clicked.
     */
    Function3<? super MovieModel, ? super Integer, ? super Integer, ?> clickeListenerFunction;
    OnMovieItemselectedListner OnMovieItemselectedListner;
    OnMovieItemLongClickListner OnMovieItemLongClickListner;

    public VodGridAdapter(List<MovieModel> channelsList, Context context, RecyclerView recyclerview, Function3<? super MovieModel, ? super Integer, ? super Integer, ?> clickeListenerFunction, List<PositionModel> movieModelList, OnMovieItemselectedListner OnMovieItemselectedListner, OnMovieItemLongClickListner OnMovieItemLongClickListner) {
        this.loading = false;
        this.clickeListenerFunction = clickeListenerFunction;
        this.context = context;
        // The incoming list is copied, so appending later does not change the caller's list.
        this.list = new ArrayList<>(channelsList);
        // Attaches the paging scroll listener; this needs the RecyclerView to already have its
        // layout manager set.
        lastItemViewDetector(recyclerview);
        this.movieModelList = movieModelList;
        this.OnMovieItemselectedListner = OnMovieItemselectedListner;
        this.sharedPreferenceHelper = new SharedPreferenceHelper(context);
        this.OnMovieItemLongClickListner = OnMovieItemLongClickListner;
    }

    public interface OnMovieItemselectedListner {
        public void OnItemselected(MovieModel movieModel, int i);
    }

    public interface OnMovieItemLongClickListner {
        void OnItemLongclick();
    }

    // Entry points used by the shared click and focus listener classes
    public static void dispatchClick(VodGridAdapter adapter, MovieModel movieModel, int i, View view) {
        adapter.handleClick(movieModel, i, view);
    }

    public static void dispatchFocus(VodGridAdapter adapter, MovieModel movieModel, int i, MovieListViewHolder holder, View view, boolean hasFocus) {
        adapter.handleFocus(movieModel, i, holder, view, hasFocus);
    }

    //handle scroll listener for pagination
    private void lastItemViewDetector(RecyclerView recyclerView) {
        // Paging only works with a GridLayoutManager; any other layout manager gets no scroll
        // listener and never loads more.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager2 = (GridLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int lastPos = layoutManager2.findLastVisibleItemPosition();
                    int firstVisibleItemPosition = layoutManager2.findFirstVisibleItemPosition();
                    int visibleItemCount = layoutManager2.getChildCount();
                    int totalItemCount = getItemCount();
                    // A full page is taken to mean 50 items per load, so a count that is not a
                    // multiple of 50 is read as the last partial page. For example, 120 items give
                    // 20 and stop paging.
                    int mod = totalItemCount % 50;
                    // Fires once the visible window reaches the end of the list. The loading flag
                    // blocks repeat calls while scrolling until setLoaded resets it.
                    if (!loading && (mod == 0) && visibleItemCount + firstVisibleItemPosition >= totalItemCount && onLoadMoreListener != null) {
                        loading = true;
                        // The next page number is the count of full pages so far. For example, 100
                        // items give page index 2.
                        int pageIndex = getItemCount() / 50;
                        onLoadMoreListener.onLoadMore(pageIndex);
                    }
                }
            });
        }
    }

    public class MovieListViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout main_lay;
        private TextView movie_title;
        private ImageView movie_image, img_star, img_watch;

        public MovieListViewHolder(View itemView) {
            super(itemView);
            this.main_lay = itemView.findViewById(R.id.main_lay);
            this.movie_title = itemView.findViewById(R.id.movie_title);
            this.movie_image = itemView.findViewById(R.id.movie_image);
            this.img_star = itemView.findViewById(R.id.img_star);
            this.img_watch = itemView.findViewById(R.id.img_watch);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * When appending, the new items are copied into the existing list. When replacing, the given
     * list itself becomes the adapter's list and is not copied.
     */
    private void setChannels(List<MovieModel> channels, boolean isAppendData) {
        if (isAppendData) {
            ArrayList<MovieModel> appendList = new ArrayList<>(channels);
            list.addAll(appendList);
        } else {
            list = channels;
        }
        this.notifyDataSetChanged();
    }

    public List<MovieModel> getList() {
        return list;
    }

    /**
     * Clears the loading state and the placeholder first, so the insert starts after the real
     * items. For example, with 50 rows and 50 new ones, the range starts at 50 and has 50 items.
     */
    public void insertData(List<MovieModel> dataList, boolean isAppendData) {
        setLoaded();
        int positionStart = getItemCount();
        int itemCount = dataList.size();
        setChannels(dataList, isAppendData);
        this.notifyItemRangeInserted(positionStart, itemCount);
    }

    public void setLoaded() {
        this.loading = false;
        //remove loading item
        for (int i = 0; i < getItemCount(); i++) {
            if (list.get(i) == null) {
                list.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Does nothing on an empty list. Otherwise it appends a null placeholder row at the end and
     * marks loading, which stops further page requests.
     */
    public void setLoading() {
        if (getItemCount() != 0) {
            this.list.add(null);
            notifyItemInserted(getItemCount() - 1);
            loading = true;
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void resetListData() {
        this.list = new ArrayList<>();
        notifyDataSetChanged();
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int pageIndex);
    }

    /**
     * Stores the index to focus and rebinds all rows; onBindViewHolder then requests focus on the
     * row at that index.
     */
    public void selectfocus(int i) {
        Log.e("TAG", "onBindViewHolder: selectfocus #####  " + selected_id2);
        this.selected_id2 = i;
        notifyDataSetChanged();
    }


    public void onBindViewHolder(final MovieListViewHolder holder, int i) {
        try {
            MovieModel movieModel = list.get(i);

            // An icon URL that is null or empty falls back to the logo drawable, loaded through
            // Picasso instead of Glide.
            if (movieModel.getStream_icon() != null && !movieModel.getStream_icon().equals("")) {
                Glide.with(context)
                        .load(movieModel.getStream_icon())
                        .placeholder(R.drawable.logo_icon) // Your placeholder image
                        .error(R.drawable.logo_icon)       // Your error image
                        .into(holder.movie_image);

            } else {
                Picasso.get()
                        .load(R.drawable.logo_icon)
                        .into(holder.movie_image);
            }
            if (movieModel.isIs_favorite()) {
                holder.img_star.setVisibility(View.VISIBLE);
            } else {
                holder.img_star.setVisibility(View.GONE);
            }
            // The loop stops at the first name match and shows the watched mark. Each non-matching
            // entry before it hides the mark.
            if (sharedPreferenceHelper.getwatch_indicator().equals("Yes")) {
                for (int j = 0; j < movieModelList.size(); j++) {
                    if (movieModelList.get(j).getName().equals(movieModel.getName())) {
                        holder.img_watch.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        holder.img_watch.setVisibility(View.GONE);
                    }
                }
            }

            holder.movie_title.setText(movieModel.getName());

            holder.itemView.setLongClickable(true);

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    OnMovieItemLongClickListner.OnItemLongclick();
                    return false;
                }
            });


            // Code 3 with the item-first constructor sends focus changes to dispatchFocus and then
            // to handleFocus.
            holder.itemView.setOnFocusChangeListener(new AdapterFocusDispatcher(this, movieModel, i, holder, 3));
            // Code 6 falls to the dispatcher's default case, which sends the click to
            // dispatchClick and then handleClick.
            holder.itemView.setOnClickListener(new AdapterClickDispatcher(this, movieModel, i, 6));

            // selected_id2 starts at 0, so the first row asks for focus on its first bind unless
            // selectfocus has set another index.
            if (i == selected_id2) {
                Log.e("TAG", "onBindViewHolder: selected ---  " + selected_id2);
                holder.itemView.requestFocus();
            }
        } catch (Exception e) {
            Log.e("TAG", "onBindViewHolder: adapter exception " + e.getMessage());
        }

    }

    private void handleFocus(MovieModel movieModel, int i, MovieListViewHolder holder, View view, boolean hasFocus) {
        // The selection listener is told on both focus gain and focus loss, before the styling
        // below.
        OnMovieItemselectedListner.OnItemselected(movieModel, i);

        if (hasFocus) {
            // Stores the holder's current adapter position, which onViewAttachedToWindow checks
            // when rows are recycled.
            lastFocusedPosition = holder.getAdapterPosition();
            this.selected_id = i;
            holder.itemView.setScaleX(1f);
            holder.itemView.setScaleY(1f);
            clickeListenerFunction.invoke(movieModel, i, 0);
            holder.movie_title.setTextColor(Color.parseColor("#000000"));
            holder.movie_title.setBackground(ContextCompat.getDrawable(context, R.drawable.genres_select_bg));
        } else {
            // Tiles without focus shrink to 95%, so the focused tile at full size stands out.
            holder.itemView.setScaleX(.95f);
            holder.itemView.setScaleY(.95f);
            holder.movie_title.setTextColor(Color.parseColor("#ffffff"));
            holder.movie_title.setBackground(ContextCompat.getDrawable(context, R.drawable.live_cat_bg_4));
        }
    }

    private void handleClick(MovieModel movieModel, int i, View view) {
        clickeListenerFunction.invoke(movieModel, i, 1);
    }

    @Override
    public MovieListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itmeview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movie_list_item, viewGroup, false);
        return new MovieListViewHolder(itmeview);
    }

    @Override
    public void onViewAttachedToWindow(MovieListViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Gives focus back to the tile that last had it when its view comes back on screen after
        // scrolling or recycling.
        if (holder.getAdapterPosition() == lastFocusedPosition) {
            holder.itemView.requestFocus();
        }
    }

    /**
     * Lets the owner choose which tile gets focus back when its view is next attached.
     */
    public void setLastFocusedPosition(int position) {
        this.lastFocusedPosition = position;
    }
}
