/*
 * Shows season entries as a paged grid of poster cards and reports focus and clicks through one
 * three-argument callback, which receives the model, its position, and 0 when a card gains focus
 * or 1 when it is clicked. The constructor attaches a scroll listener that asks OnLoadMoreListener
 * for the next page when the list length is a multiple of 50 and its end is on screen. The loading
 * flag blocks repeat requests until insertData or setLoaded clears it. setLoading appends a null
 * placeholder row, which binding skips and setLoaded removes.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.zalriren.R;
import com.zalriren.apps.MyApp;
import com.zalriren.models.SeasonModel;
import com.zalriren.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public class SeasonGridAdapter extends RecyclerView.Adapter<SeasonGridAdapter.MovieListViewHolder> {
    Context context;
    List<SeasonModel> list;
    /**
     * Shared sink for both focus and click events; the third argument tells them apart.
     */
    Function3<? super SeasonModel, ? super Integer, ? super Integer, ?> clickeListenerFunction;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True while a page request is pending; the scroll listener asks for nothing while it is set.
     */
    private boolean loading = false;
    /**
     * Position of the last focused card; binding that position again requests focus, so focus
     * comes back after the list is refreshed.
     */
    private int selected_id = 0;
    /**
     * Card size, recomputed on every bind from the screen width rather than kept per item.
     */
    private int width = 0;
    private int height = 0;

    public SeasonGridAdapter(List<SeasonModel> list, Context context, RecyclerView recyclerView,
                             Function3<? super SeasonModel, ? super Integer, ? super Integer, ?> clickeListenerFunction
    ) {
        this.clickeListenerFunction = clickeListenerFunction;
        this.context = context;
        // Copying the caller's list means that appends in setChannels do not change it.
        this.list = new ArrayList<>(list);
        // The listener is attached only if the RecyclerView already has a GridLayoutManager, so
        // set the layout manager before building the adapter.
        lastItemViewDetector(recyclerView);
    }

    @Override
    public MovieListViewHolder onCreateViewHolder(ViewGroup viewGroup, final int position) {
        return new MovieListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movie_list_item, viewGroup, false));
    }

    /**
     * A focused card is shown at full size with a dark title and is reported with code 0. A card
     * that loses focus shrinks to 95% and gets a white title.
     */
    private void onFocusChanged(final int position, MovieListViewHolder holder, SeasonModel defaultChannelModel, View view, boolean focused)
    {
        if (focused) {
            selected_id = position;
            holder.itemView.setScaleX(1.0f);
            holder.itemView.setScaleY(1.0f);
            // Reporting focus means the host learns about every selection move, not only clicks.
            clickeListenerFunction.invoke(defaultChannelModel, position, 0);
            holder.movie_title.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.itemView.setScaleX(0.95f);
            holder.itemView.setScaleY(0.95f);
            holder.movie_title.setTextColor(Color.parseColor("#ffffff"));

        }
    }

    /**
     * Code 1 marks a real click, as against the focus report's 0.
     */
    private void onItemClicked(SeasonModel defaultChannelModel, int position, View view) {
        clickeListenerFunction.invoke(defaultChannelModel, position, 1);
    }

    /** Static entry points, so AdapterClickDispatcher and AdapterFocusDispatcher can reach the handlers. */
    public static void invokeItemClick(SeasonGridAdapter adapter, SeasonModel model, int position, View view) {
        adapter.onItemClicked(model, position, view);
    }

    public static void invokeFocusChange(SeasonGridAdapter adapter, int position, MovieListViewHolder holder, SeasonModel model, View view, boolean focused) {
        adapter.onFocusChanged(position, holder, model, view, focused);
    }

    private void lastItemViewDetector(RecyclerView recyclerView) {
        // With any other layout manager no scroll listener exists, so no paging happens.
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
                        // With 100 items, a first visible position of 92 and 8 children, 92 + 8 =
                        // 100 >= 100, so page 2 is requested. With 120 items, 120 % 50 != 0, so a
                        // short last page stops further requests.
                        if (getItemCount() % 50 == 0 && (childCount + firstPos) >= getItemCount()) {
                            if (onLoadMoreListener != null) {
                                // The flag is set before the callback, so scroll events that
                                // arrive during the load do not send a second request.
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
     * When b is true, a copy of followList is appended. When b is false, the given list object
     * itself replaces the data, so later changes the caller makes to it show here.
     */
    private void setChannels(List<SeasonModel> followList, boolean b) {
        List<SeasonModel> list2 = new ArrayList<>(followList);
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
        // A null list counts as empty, so the scroll check and loops still work.
        return list == null ? 0 : list.size();
    }

    public List<SeasonModel> getList() {
        return list;
    }

    /**
     * setLoaded runs first, so the placeholder is gone and positionStart counts only real items.
     */
    public void insertData(List<SeasonModel> followList, boolean b) {
        setLoaded();
        int positionStart = getItemCount();
        int itemCount = followList.size();
        setChannels(followList, b);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * Replaces the data with a new empty list instead of clearing the old one.
     */
    public void resetListData() {
        this.list = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setLoaded() {
        loading = false;
        // Scans for null placeholders and removes each one it meets, notifying the removal at that
        // index.
        for (int i = 0; i < getItemCount(); i++) {
            if (list.get(i) == null) {
                list.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * An empty list gets no placeholder and does not enter the loading state.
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

        final SeasonModel defaultChannelModel = list.get(position);
        // Placeholder rows drop their listeners, so a recycled view cannot report the item it
        // showed before.
        if (defaultChannelModel == null) {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnFocusChangeListener(null);
            return;
        }
        holder.movie_image.setScaleType(ImageView.ScaleType.FIT_XY);
        // A null or empty icon URL shows the local default poster instead of making a network
        // load.
        if (defaultChannelModel.getIcon() != null && !defaultChannelModel.getIcon().equals("")){
            RequestBuilder request = com.bumptech.glide.Glide.with(context)
                    .load(defaultChannelModel.getIcon())
                    .placeholder(R.drawable.no_movie_poster)
                    .error(R.drawable.no_movie_poster);

            request.into(holder.movie_image);
        }else {
            Picasso.get().load(R.drawable.no_movie_poster).into(holder.movie_image);
        }
        holder.movie_title.setText(defaultChannelModel.getName());
        holder.itemView.setLongClickable(true);
        // The lambda captures this bind's position and holder, and those are the values reported
        // later.
        holder.itemView.setOnFocusChangeListener((view, focused) -> onFocusChanged(position, holder, defaultChannelModel, view, focused));
        // Five columns across 70% of the screen width, poster aspect ratio 1.35
        width = (7 *MyApp.SCREEN_WIDTH/10)- Utils.dp2px(context, 70);
        // If SCREEN_WIDTH is 1000 and dp2px returns 70, then 7 * 1000 / 10 = 700, 700 - 70 = 630,
        // and 630 / 5 = 126 wide, with height (int) (126 * 1.35) = 170.
        width = width / 5;
        height = (int) (width * 1.35);
        ViewGroup.LayoutParams layoutParams = holder.main_lay.getLayoutParams();
        // Params that already exist are changed in place. New ones are only built when the card
        // has none.
        if (layoutParams != null) {
            layoutParams.width = width;
            layoutParams.height = height;
        } else {
            layoutParams = new ViewGroup.LayoutParams(width, height);
        }
        holder.main_lay.setLayoutParams(layoutParams);

        holder.itemView.setOnClickListener(view -> onItemClicked(defaultChannelModel, position, view));

        // Puts focus back on the card that was last focused when it is bound again.
        if (position == selected_id) {
            holder.itemView.requestFocus();
        }
    }

    /**
     * Looks up the card's child views once, so binding does not search the view tree.
     */
    public class MovieListViewHolder extends RecyclerView.ViewHolder {

        private TextView movie_title;
        private ImageView movie_image;
        private ConstraintLayout main_lay;
        private ImageView img_star;

        public MovieListViewHolder(View view) {
            super(view);
            main_lay = view.findViewById(R.id.main_lay);
            movie_title = view.findViewById(R.id.movie_title);
            movie_image = view.findViewById(R.id.movie_image);
            img_star = view.findViewById(R.id.img_star);
          }

    }

    /**
     * Receives the number of full 50-item pages already loaded, for example 2 when 100 items are
     * present.
     */
    public interface OnLoadMoreListener {

        void onLoadMore(int current_page);
    }


}
