/*
 * Shows series as a grid of poster cards with a favourite star, a watched marker, long-click and
 * focus restoration, using the same 50-item paging as the season grid: a scroll listener, a
 * loading flag and null placeholder rows. Binding matches each series by name against
 * fav_seriesList for the star and against movieModelList for the watched marker. Focus changes go
 * first to OnSeriesItemselectedListner, for both gain and loss, and then to the callback with code
 * 0 on gain; clicks send code 1. Focus is requested again from three positions: selected_id (last
 * focused), selected_id2 (set by selectfocus) and lastFocusedPosition (checked when a card is
 * attached to the window).
 */
package com.zalriren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.zalriren.R;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.PositionModel;
import com.zalriren.models.SeriesModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public class SeriesGridAdapter extends RecyclerView.Adapter<SeriesGridAdapter.MovieListViewHolder> {
    Context context;
    List<SeriesModel> list;
    Function3<? super SeriesModel, ? super Integer, ? super Integer, ?> clickeListenerFunction;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading = false;
    private int selected_id = 0;
    private int width = 0;
    private int height = 0;
    /**
     * Kept by reference, not copied, so the caller's changes affect the stars shown on the next
     * bind.
     */
    public List<SeriesModel> fav_seriesList = new ArrayList<>();
    /**
     * Target position set by selectfocus; binding that position requests focus.
     */
    private int selected_id2 = 0;
    /**
     * Stays -1 until a card gains focus or setLastFocusedPosition is called.
     */
    private int lastFocusedPosition = -1;


    /**
     * Watched series, matched against cards by name.
     */
    List<PositionModel> movieModelList;
    SharedPreferenceHelper sharedPreferenceHelper;

    OnSeriesItemLongClickListner OnSeriesItemLongClickListner;

    /**
     * The selection listener must not be null, because onFocusChanged calls it on every focus
     * change.
     */
    public SeriesGridAdapter(List<SeriesModel> list, Context context, RecyclerView recyclerView,
                             Function3<? super SeriesModel, ? super Integer, ? super Integer, ?> clickeListenerFunction, List<SeriesModel> fav_seriesList, List<PositionModel> movieModelList, OnSeriesItemselectedListner onSeriesItemselectedListner, OnSeriesItemLongClickListner OnSeriesItemLongClickListner) {
        this.clickeListenerFunction = clickeListenerFunction;
        this.context = context;
        this.list = new ArrayList<>(list);
        this.fav_seriesList = fav_seriesList;
        lastItemViewDetector(recyclerView);
        this.movieModelList = movieModelList;
        this.OnSeriesItemselectedListner = onSeriesItemselectedListner;
        sharedPreferenceHelper = new SharedPreferenceHelper(context);
        this.OnSeriesItemLongClickListner = OnSeriesItemLongClickListner;
    }

    private void onFocusChanged(SeriesModel defaultChannelModel, final int position, MovieListViewHolder holder, View view, boolean focused)
    {
        // Called before the focus test, so the host is told about loss of focus as well as gain.
        OnSeriesItemselectedListner.OnItemselected(defaultChannelModel, position);
       if (focused) {
           // Records the holder's current adapter position, which onViewAttachedToWindow compares
           // against.
           lastFocusedPosition = holder.getAdapterPosition();
            selected_id = position;
            holder.itemView.setScaleX(1.0f);
            holder.itemView.setScaleY(1.0f);
            clickeListenerFunction.invoke(defaultChannelModel, position, 0);
           holder.movie_title.setTextColor(Color.parseColor("#333333"));
           // The title background swaps between a white box when focused and a black box when not,
           // together with the text color.
           holder.movie_title.setBackground(ContextCompat.getDrawable(context, R.drawable.white_box));

        } else {
            holder.itemView.setScaleX(0.95f);
            holder.itemView.setScaleY(0.95f);
           holder.movie_title.setTextColor(Color.parseColor("#ffffff"));
           holder.movie_title.setBackground(ContextCompat.getDrawable(context, R.drawable.black_box));

       }
    }

    /**
     * When a recycled card comes back on screen at the remembered position it takes focus again,
     * so focus is not lost while scrolling.
     */
    @Override
    public void onViewAttachedToWindow(MovieListViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getAdapterPosition() == lastFocusedPosition) {
            holder.itemView.requestFocus();
        }
    }
    /**
     * Lets the host choose which card takes focus when it is next attached.
     */
    public void setLastFocusedPosition(int position) {
        lastFocusedPosition = position;
    }
    private void onItemClicked(SeriesModel defaultChannelModel, int position, View view) {
        clickeListenerFunction.invoke(defaultChannelModel, position, 1);
    }

    /** Static entry points, so AdapterClickDispatcher and AdapterFocusDispatcher can reach the handlers. */
    public static void invokeItemClick(SeriesGridAdapter adapter, SeriesModel model, int position, View view) {
        adapter.onItemClicked(model, position, view);
    }

    public static void invokeFocusChange(SeriesGridAdapter adapter, SeriesModel model, int position, MovieListViewHolder holder, View view, boolean focused) {
        adapter.onFocusChanged(model, position, holder, view, focused);
    }

    /**
     * Paging works only with a GridLayoutManager that is set before construction.
     */
    private void lastItemViewDetector(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    layoutManager.findLastVisibleItemPosition();
                    int firstPos = layoutManager.findFirstVisibleItemPosition();
                    int childCount = layoutManager.getChildCount();
                    // Pages hold 50 items; ask for the next one once the end of a full page is visible
                    if (!loading) {
                        // With 150 items, a first visible position of 145 and 5 children, 145 + 5
                        // = 150 >= 150, so page 3 is requested.
                        if (getItemCount() % 50 == 0 && (childCount + firstPos) >= getItemCount()) {
                            if (onLoadMoreListener != null) {
                                // Set before the callback, so further scroll events do not send
                                // another request.
                                loading = true;
                                int currentPage = getItemCount() / 50;
                                onLoadMoreListener.onLoadMore(currentPage);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * When b is true, a copy is appended. When b is false, the given list object itself becomes
     * the data.
     */
    private void setChannels(List<SeriesModel> followList, boolean b) {
        List<SeriesModel> list2 = new ArrayList<>(followList);
        if (b) {
            this.list.addAll(list2);
            notifyDataSetChanged();
        } else {
            this.list = followList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<SeriesModel> getList() {
        return list;
    }

    /**
     * The placeholder is removed first, so positionStart equals the count of real items.
     */
    public void insertData(List<SeriesModel> followList, boolean b) {
        setLoaded();
        int positionStart = getItemCount();
        int itemCount = followList.size();
        setChannels(followList, b);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void resetListData() {
        this.list = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Clears the loading state and removes each null placeholder it meets, notifying each removal.
     */
    public void setLoaded() {
        loading = false;
        for (int i = 0; i < getItemCount(); i++) {
            if (list.get(i) == null) {
                list.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * A placeholder is added only when the list already has items.
     */
    public void setLoading() {
        if (getItemCount() != 0) {
            list.add(null);
            notifyItemInserted(getItemCount() - 1);
            loading = true;
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public void onBindViewHolder(MovieListViewHolder holder, final int position) {

        final SeriesModel defaultChannelModel = list.get(position);
        // Placeholder rows are left without images, text or listeners.
        if (defaultChannelModel == null) {
            return;
        }
        if (defaultChannelModel.getStream_icon() != null && !defaultChannelModel.getStream_icon().equals("")){
            RequestBuilder request = com.bumptech.glide.Glide.with(context)
                    .load(defaultChannelModel.getStream_icon())
                    .placeholder(R.drawable.no_movie_poster)
                    .error(R.drawable.no_movie_poster);

            request.into(holder.movie_image);
        }else {
            // Clearing any pending Glide request for this view stops an earlier item's poster from
            // loading over the default poster.
            com.bumptech.glide.Glide.with(context).clear(holder.movie_image);
            Picasso.get().load(R.drawable.no_movie_poster).into(holder.movie_image);
        }



        // Writes the favourite flag onto the model itself. The first name match sets it and ends
        // the loop; an empty favourites list leaves the flag as it was.
        for(int i=0; i<fav_seriesList.size(); i++) {
            if (defaultChannelModel.getName().equals(fav_seriesList.get(i).getName())){
                defaultChannelModel.setIs_favorite(true);
                break;
            }else {
                defaultChannelModel.setIs_favorite(false);
            }
        }



        if (defaultChannelModel.isIs_favorite()){
            holder.img_star.setVisibility(View.VISIBLE);
        }else {
            holder.img_star.setVisibility(View.GONE);
        }


        // A name match shows the marker and ends the loop; each miss before it hides the marker.
        // The list is only checked when the preference is "Yes".
        if (sharedPreferenceHelper.getwatch_indicator().equals("Yes")){
           for (int i =0; i<movieModelList.size(); i++){
            if (movieModelList.get(i).getName().equals(defaultChannelModel.getName())){
                holder.img_watch.setVisibility(View.VISIBLE);
                break;
            }else {
                holder.img_watch.setVisibility(View.GONE);
            }
           }
        }



        holder.movie_title.setText(defaultChannelModel.getName());
        holder.itemView.setLongClickable(true);

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                OnSeriesItemLongClickListner.OnItemLongClick();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        // The lambda captures this bind's model, position and holder.
        holder.itemView.setOnFocusChangeListener((view, focused) -> onFocusChanged(defaultChannelModel, position, holder, view, focused));

        holder.itemView.setOnClickListener(view -> onItemClicked(defaultChannelModel, position, view));

        // Both focus targets are checked separately, so either one can pull focus during bind.
        if (position == selected_id) {
            holder.itemView.requestFocus();

        }

        if (position == selected_id2) {
            holder.itemView.requestFocus();

        }



    }

    @Override
    public SeriesGridAdapter.MovieListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SeriesGridAdapter.MovieListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movie_list_item, viewGroup, false));
    }
    public class MovieListViewHolder extends RecyclerView.ViewHolder {

        private TextView movie_title;
        private ImageView movie_image;
        private ConstraintLayout main_lay;
        private ImageView img_star, img_watch;

        public MovieListViewHolder(View view) {
            super(view);
            main_lay = view.findViewById(R.id.main_lay);
            movie_title = view.findViewById(R.id.movie_title);
            movie_image = view.findViewById(R.id.movie_image);
            img_star = view.findViewById(R.id.img_star);
            img_watch = view.findViewById(R.id.img_watch);

        }

    }

    public interface OnLoadMoreListener {

        void onLoadMore(int current_page);
    }
    OnSeriesItemselectedListner OnSeriesItemselectedListner;

    public interface OnSeriesItemselectedListner {
        void OnItemselected(SeriesModel channelDataModel, int position);
    }

    /**
     * Rebinds every card, so the card at this position requests focus when it is bound.
     */
    public void selectfocus(int position) {
        selected_id2 = position;
        notifyDataSetChanged();
    }

    /**
     * Fired on a long press with no item details; the host has to use its own selection state.
     */
    public interface OnSeriesItemLongClickListner {
        void OnItemLongClick();
    }
}
