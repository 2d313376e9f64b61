/*
 * The adapter draws each EpisodeModel of the list as a title and a poster. onBindViewHolder gives
 * every card a focus listener and a click listener, and these call back into invokeFocusChange and
 * invokeItemClick. Those two methods forward to the caller's Function3. The list is kept by
 * reference, so later changes to it show only after a notify call.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalriren.R;
import com.zalriren.models.EpisodeModel;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Poster grid of a season's episodes, the season grid's sibling: focus and click both go through
 * one three-argument callback (the episode, its position, and 0 for focus or 1 for click).
 */
public class EpisodeGridAdapter extends RecyclerView.Adapter<EpisodeGridAdapter.MovieListViewHolder> {
    private final Context context;
    private final List<EpisodeModel> list;
    /**
     * Every call passes the episode, its position and a mode, which is 0 on focus gain and 1 on
     * click.
     */
    private final Function3<? super EpisodeModel, ? super Integer, ? super Integer, ?> clickeListenerFunction;

    public EpisodeGridAdapter(List<EpisodeModel> list, Context context, Function3<? super EpisodeModel, ? super Integer, ? super Integer, ?> clickeListenerFunction) {
        this.list = list;
        this.context = context;
        this.clickeListenerFunction = clickeListenerFunction;
    }

    /** Static entry points, so AdapterClickDispatcher and AdapterFocusDispatcher can reach the handlers. */
    public static void invokeItemClick(EpisodeGridAdapter adapter, EpisodeModel model, int position, View view) {
        // A click always passes mode 1, whatever the focus state.
        adapter.clickeListenerFunction.invoke(model, position, 1);
    }

    public static void invokeFocusChange(EpisodeGridAdapter adapter, int position, MovieListViewHolder holder, EpisodeModel model, View view, boolean focused) {
        // Only gaining focus reaches the callback. Losing focus just recolours the title, so the
        // caller keeps the last focused episode.
        if (focused) {
            adapter.clickeListenerFunction.invoke(model, position, 0);
        }
        // The colour is set on both branches because holders are recycled, and a reused card must
        // not keep a previous card's focus colour.
        holder.movie_title.setTextColor(Color.parseColor(focused ? "#333333" : "#ffffff"));
    }

    @Override
    public MovieListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MovieListViewHolder(LayoutInflater.from(context).inflate(R.layout.movie_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MovieListViewHolder holder, int position) {
        EpisodeModel episode = list.get(position);
        holder.movie_title.setText(episode.getName());
        // A null or empty icon goes to the else branch, because Picasso cannot load an empty path.
        if (episode.getStream_icon() != null && !episode.getStream_icon().isEmpty()) {
            Picasso.get().load(episode.getStream_icon()).placeholder(R.drawable.no_movie_poster).error(R.drawable.no_movie_poster).into(holder.movie_image);
        } else {
            // The local drawable also goes through Picasso: calling into() on the ImageView
            // cancels any poster request still pending for a recycled holder, so a late download
            // cannot overwrite this card.
            Picasso.get().load(R.drawable.no_movie_poster).into(holder.movie_image);
        }
        // Both listeners are replaced on every bind, so a recycled view reports its current
        // position and episode and not those of its previous card.
        holder.itemView.setOnFocusChangeListener(new AdapterFocusDispatcher(this, position, holder, episode, 0));
        holder.itemView.setOnClickListener(new AdapterClickDispatcher(this, episode, position, 3));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class MovieListViewHolder extends RecyclerView.ViewHolder {
        private final TextView movie_title;
        private final ImageView movie_image;

        public MovieListViewHolder(View view) {
            super(view);
            movie_title = view.findViewById(R.id.movie_title);
            movie_image = view.findViewById(R.id.movie_image);
        }
    }
}
