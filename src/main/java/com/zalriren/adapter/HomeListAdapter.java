/*
 * The home list is a vertical list of rows, and each row holds its own horizontal
 * HomeCategoryListAdapter. The kinds of the rows are worked out again from isNullRecent on every
 * call, so there are always two or three. Each bind reads the shared MyApp lists at that moment,
 * so changes to them show only when a row is bound again. The click callback goes unchanged to
 * every nested adapter.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;
import com.zalriren.apps.Constants;
import com.zalriren.apps.MyApp;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.FullModel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.SeriesModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function5;

/**
 * The home fragment's list: a row of recently watched channels (left out when isNullRecent), a row
 * of the movies and a row of the series shown last (MyApp.movieModels, MyApp.seriesModels), newest
 * first; each row a HomeCategoryListAdapter. A card's click reaches the callback as (kind 0 live,
 * 1 movie, 2 series; position; channel; movie; series).
 */
public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.RowHolder> {
    private final Context context;
    private final boolean isNullRecent;
    private final Function5<? super Integer, ? super Integer, ? super EPGChannel, ? super MovieModel, ? super SeriesModel, ?> listener;

    public HomeListAdapter(Context context, boolean isNullRecent,
                           Function5<? super Integer, ? super Integer, ? super EPGChannel, ? super MovieModel, ? super SeriesModel, ?> listener) {
        this.context = context;
        this.isNullRecent = isNullRecent;
        this.listener = listener;
    }

    /** The rows' kinds, in order. */
    private List<Integer> kinds() {
        List<Integer> kinds = new ArrayList<>();
        if (!isNullRecent) {
            kinds.add(0);
        }
        kinds.add(1);
        kinds.add(2);
        return kinds;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_home_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        int kind = kinds().get(position);
        List<? extends Serializable> items;
        if (kind == 0) {
            // When no recent FullModel is found, the row stays in the list but is empty; only
            // isNullRecent removes it.
            FullModel recent = Constants.getRecentFullModel(MyApp.fullModels_filter);
            items = recent == null ? new ArrayList<EPGChannel>() : recent.getChannels();
            holder.title.setText(R.string.home_live);
        } else if (kind == 1) {
            // Sorting a copy leaves the order of the shared MyApp list untouched for the rest of
            // the app; the copy is made and sorted again on every bind.
            List<MovieModel> movies = new ArrayList<>(MyApp.movieModels);
            // Comparator kind 0 gives newest-added-first; kind 1, below, gives series by newest
            // last_modified.
            Collections.sort(movies, new ModelComparatorDispatcher(0));
            items = movies;
            holder.title.setText(R.string.home_movies);
        } else {
            List<SeriesModel> series = new ArrayList<>(MyApp.seriesModels);
            Collections.sort(series, new ModelComparatorDispatcher(1));
            items = series;
            holder.title.setText(R.string.home_series);
        }
        // Every bind creates a new nested adapter, so the row's cards always match the lists read
        // just above.
        holder.list.setAdapter(new HomeCategoryListAdapter(context, kind, items, listener));
    }

    @Override
    public int getItemCount() {
        return kinds().size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView list;

        public RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.row_title);
            list = view.findViewById(R.id.row_list);
            // The horizontal layout manager is set once, when the holder is created, and rebinding
            // keeps it.
            list.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
