/*
 * Routes a row click to the click handler of one of several list adapters. The choice is made by
 * an integer type code stored with the adapter, the row's item and its position. Each adapter
 * creates one instance per bound row and passes itself in. On click, the switch casts the stored
 * adapter and item to the classes that the code expects and calls that adapter's static entry
 * point with the view. If the adapter or item does not match the code, a ClassCastException is
 * thrown when the click happens, not when the listener is built.
 */
package com.zalriren.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.models.EPGChannel;
import com.zalriren.models.EpisodeModel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.SeasonModel;
import com.zalriren.models.SeriesModel;

import java.io.Serializable;

public final class AdapterClickDispatcher implements View.OnClickListener {
    // Selects which adapter handles the click
    public final int type;
    /**
     * Kept as the base adapter type, so nothing checks at construction that it matches the type
     * code.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Cast per case: type 0 expects an EPGChannel, types 1 and the default a MovieModel, types 2
     * and 5 a SeriesModel, 3 an EpisodeModel and 4 a SeasonModel.
     */
    public final Serializable item;
    /**
     * Fixed when the listener is created at bind time and passed on unchanged; it is not read
     * again from a holder.
     */
    public final int position;

    public AdapterClickDispatcher(RecyclerView.Adapter adapter, Serializable item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HomeCategoryListAdapter homeCategoryListAdapter = (HomeCategoryListAdapter) this.adapter;
                int i = this.position;
                EPGChannel config = (EPGChannel) this.item;
                HomeCategoryListAdapter.invokeChannelClick(homeCategoryListAdapter, i, config, view);
                return;
            }
            case 1: {
                HomeCategoryListAdapter homeCategoryListAdapter2 = (HomeCategoryListAdapter) this.adapter;
                int i2 = this.position;
                MovieModel config2 = (MovieModel) this.item;
                HomeCategoryListAdapter.invokeMovieClick(homeCategoryListAdapter2, i2, config2, view);
                return;
            }
            case 2: {
                HomeCategoryListAdapter homeCategoryListAdapter3 = (HomeCategoryListAdapter) this.adapter;
                int i3 = this.position;
                SeriesModel config3 = (SeriesModel) this.item;
                HomeCategoryListAdapter.invokeSeriesClick(homeCategoryListAdapter3, i3, config3, view);
                return;
            }
            case 3: {
                // Codes 3 to 5 call entry points that take the item before the position, unlike
                // the home-list calls above.
                EpisodeGridAdapter episodeGridAdapter = (EpisodeGridAdapter) this.adapter;
                EpisodeModel episodeModel = (EpisodeModel) this.item;
                EpisodeGridAdapter.invokeItemClick(episodeGridAdapter, episodeModel, this.position, view);
                return;
            }
            case 4: {
                SeasonGridAdapter seasonGridAdapter = (SeasonGridAdapter) this.adapter;
                SeasonModel seasonModel = (SeasonModel) this.item;
                SeasonGridAdapter.invokeItemClick(seasonGridAdapter, seasonModel, this.position, view);
                return;
            }
            case 5: {
                SeriesGridAdapter seriesGridAdapter = (SeriesGridAdapter) this.adapter;
                SeriesModel seriesModel = (SeriesModel) this.item;
                SeriesGridAdapter.invokeItemClick(seriesGridAdapter, seriesModel, this.position, view);
                return;
            }
            // Every code outside 0–5 ends up here; VodGridAdapter binds its rows with code 6,
            // which reaches this branch.
            default: {
                VodGridAdapter vodGridAdapter = (VodGridAdapter) this.adapter;
                MovieModel movieModel = (MovieModel) this.item;
                VodGridAdapter.dispatchClick(vodGridAdapter, movieModel, this.position, view);
                return;
            }
        }
    }

    /**
     * Stores the same four fields with position and item swapped in the parameter list; it accepts
     * only a HomeCategoryListAdapter, so it suits codes 0 to 2.
     */
    public AdapterClickDispatcher(HomeCategoryListAdapter adapter, int position, Serializable item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
}
