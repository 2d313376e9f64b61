/*
 * Routes a row's focus change to one of the grid adapters, chosen by an integer type code. Each
 * instance holds the adapter, the position, the row's view holder and its item. The two
 * constructors store holder and item in opposite slots of the untyped fields first and second.
 * onFocusChange reads them back in the slot order that each case expects, so the constructor must
 * match the code. Otherwise the casts fail the first time the row gains or loses focus.
 */
package com.zalriren.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.models.EpisodeModel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.SeasonModel;
import com.zalriren.models.SeriesModel;

import java.io.Serializable;

public final class AdapterFocusDispatcher implements View.OnFocusChangeListener {
    // Selects which adapter handles the focus change
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * With the holder-first constructor this is the holder (codes 0 and 1). With the item-first
     * constructor it is the model (code 2 and the default).
     */
    public final Object first;
    /**
     * Holds whichever of holder or item the constructor did not put in first.
     */
    public final Object second;

    /**
     * Holder-first order, used by codes 0 and 1.
     */
    public AdapterFocusDispatcher(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, Serializable item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.first = holder;
        this.second = item;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.type) {
            case 0: {
                EpisodeGridAdapter episodeGridAdapter = (EpisodeGridAdapter) this.adapter;
                EpisodeGridAdapter.MovieListViewHolder holder = (EpisodeGridAdapter.MovieListViewHolder) this.first;
                EpisodeModel episodeModel = (EpisodeModel) this.second;
                EpisodeGridAdapter.invokeFocusChange(episodeGridAdapter, this.position, holder, episodeModel, v, hasFocus);
                return;
            }
            case 1: {
                SeasonGridAdapter seasonGridAdapter = (SeasonGridAdapter) this.adapter;
                SeasonGridAdapter.MovieListViewHolder holder2 = (SeasonGridAdapter.MovieListViewHolder) this.first;
                SeasonModel seasonModel = (SeasonModel) this.second;
                SeasonGridAdapter.invokeFocusChange(seasonGridAdapter, this.position, holder2, seasonModel, v, hasFocus);
                return;
            }
            // From here on the slots are reversed: first is the model and second the holder, as
            // set by the item-first constructor.
            case 2: {
                SeriesGridAdapter seriesGridAdapter = (SeriesGridAdapter) this.adapter;
                SeriesGridAdapter.MovieListViewHolder holder3 = (SeriesGridAdapter.MovieListViewHolder) this.second;
                SeriesModel seriesModel = (SeriesModel) this.first;
                SeriesGridAdapter.invokeFocusChange(seriesGridAdapter, seriesModel, this.position, holder3, v, hasFocus);
                return;
            }
            // VodGridAdapter binds with code 3 and the item-first constructor, so its rows land in
            // this branch.
            default: {
                VodGridAdapter vodGridAdapter = (VodGridAdapter) this.adapter;
                VodGridAdapter.MovieListViewHolder holder4 = (VodGridAdapter.MovieListViewHolder) this.second;
                MovieModel movieModel = (MovieModel) this.first;
                VodGridAdapter.dispatchFocus(vodGridAdapter, movieModel, this.position, holder4, v, hasFocus);
                return;
            }
        }
    }

    /**
     * Item-first order, used by code 2 and the default branch.
     */
    public AdapterFocusDispatcher(RecyclerView.Adapter adapter, Serializable item, int position, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.first = item;
        this.position = position;
        this.second = holder;
    }
}
