/*
 * One horizontal row of cards. The items list may hold channels, movies or series, and
 * onBindViewHolder picks the title and icon by each item's runtime class. Each bind attaches an
 * AdapterClickDispatcher, which gets this adapter, the position, the item and the row's type; that
 * dispatcher reaches the listener through the static invoke methods. The focus listener reaches
 * onFocusChanged. compareMovies and compareSeries supply the orders that HomeListAdapter sorts its
 * rows by before building this adapter.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalriren.R;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.SeriesModel;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function5;

/**
 * One row of the home list (HomeListAdapter): the cards of one kind, 0 live channels, 1 movies,
 * 2 series. A card's click reaches the list's callback as (kind, position, channel, movie, series)
 * through AdapterClickDispatcher; its focus through MultiAdapterFocusDispatcher.
 */
public class HomeCategoryListAdapter extends RecyclerView.Adapter<HomeCategoryListAdapter.HomeListViewHolder> {
    private final Context context;
    /**
     * The row's kind is handed to the click dispatcher. Drawing a card does not use it; the item's
     * class decides that.
     */
    private final int type;
    private final List<? extends Serializable> items;
    /**
     * Only the argument slot of the clicked kind is filled and the other two are null, so the
     * callback must branch on the first argument.
     */
    private final Function5<? super Integer, ? super Integer, ? super EPGChannel, ? super MovieModel, ? super SeriesModel, ?> listener;

    public HomeCategoryListAdapter(Context context, int type, List<? extends Serializable> items,
                                   Function5<? super Integer, ? super Integer, ? super EPGChannel, ? super MovieModel, ? super SeriesModel, ?> listener) {
        this.context = context;
        this.type = type;
        this.items = items;
        this.listener = listener;
    }

    /** Static entry points, so AdapterClickDispatcher can reach the callback. */
    public static void invokeChannelClick(HomeCategoryListAdapter adapter, int position, EPGChannel channel, View view) {
        // Kind 0, and only the channel slot is set.
        adapter.listener.invoke(0, position, channel, null, null);
    }

    public static void invokeMovieClick(HomeCategoryListAdapter adapter, int position, MovieModel movie, View view) {
        adapter.listener.invoke(1, position, null, movie, null);
    }

    public static void invokeSeriesClick(HomeCategoryListAdapter adapter, int position, SeriesModel series, View view) {
        adapter.listener.invoke(2, position, null, null, series);
    }

    /** A focused card grows and its title takes the focus colour (MultiAdapterFocusDispatcher type 0). */
    public static void onFocusChanged(HomeListViewHolder holder, View view, boolean hasFocus) {
        // A focused card is drawn 10% larger: scale 1.1 on both axes keeps its shape. Any other
        // case resets it to 1.0, which matters on recycled views.
        float scale = hasFocus ? 1.1f : 1.0f;
        view.setScaleX(scale);
        view.setScaleY(scale);
        holder.title.setTextColor(holder.itemView.getContext().getResources().getColor(hasFocus ? R.color.scale_color : R.color.nonscale_color));
    }

    /** The home rows' orders (ModelComparatorDispatcher): newest added movie, newest changed series first. */
    public static int compareMovies(MovieModel first, MovieModel second) {
        // The operands are swapped to sort newest first: when first's added value is greater, the
        // result is negative and first sorts earlier. A null added value throws a
        // NullPointerException during the sort.
        return second.getAdded().compareTo(first.getAdded());
    }

    /**
     * Same reversed order, on last_modified.
     */
    public static int compareSeries(SeriesModel first, SeriesModel second) {
        return second.getLast_modified().compareTo(first.getLast_modified());
    }

    @Override
    public HomeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_card, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeListViewHolder holder, int position) {
        Serializable item = items.get(position);
        String name, icon;
        // Checks run channel, then movie; anything else is cast to SeriesModel, and an item of
        // another class throws a ClassCastException here.
        if (item instanceof EPGChannel) {
            name = ((EPGChannel) item).getName();
            icon = ((EPGChannel) item).getStream_icon();
        } else if (item instanceof MovieModel) {
            name = ((MovieModel) item).getName();
            icon = ((MovieModel) item).getStream_icon();
        } else {
            name = ((SeriesModel) item).getName();
            icon = ((SeriesModel) item).getStream_icon();
        }
        holder.title.setText(name);
        // A null or empty icon path shows the stock poster directly. Otherwise the same poster is
        // the placeholder while loading and the fallback on error.
        if (icon != null && !icon.isEmpty()) {
            Picasso.get().load(icon).placeholder(R.drawable.no_movie_poster).error(R.drawable.no_movie_poster).into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.no_movie_poster);
        }
        // The listeners are rebuilt on every bind, so a recycled card reports its new position and
        // item.
        holder.itemView.setOnClickListener(new AdapterClickDispatcher(this, position, item, type));
        holder.itemView.setOnFocusChangeListener(new MultiAdapterFocusDispatcher(0, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; onFocusChanged is static and reaches
     * the holder through its argument.
     */
    public static class HomeListViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        public HomeListViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.card_image);
            title = view.findViewById(R.id.card_title);
        }
    }
}
