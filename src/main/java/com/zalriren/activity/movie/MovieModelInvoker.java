/*
 * Adapts a three-argument Kotlin function to one of three activity handlers, so a caller can
 * report an item and two integer indexes without knowing which screen it is on. Kind 0 targets
 * MovieActivity with a MovieModel, 1 targets EpisodeActivity with an EpisodeModel, and any other
 * value targets SeriesActivity with a SeriesModel. The handler's result is returned as the
 * function's value.
 */
package com.zalriren.activity.movie;

import androidx.appcompat.app.AppCompatActivity;

import com.zalriren.activity.series.EpisodeActivity;
import com.zalriren.activity.series.SeriesActivity;
import com.zalriren.models.EpisodeModel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.SeriesModel;

import kotlin.jvm.functions.Function3;

// Forwards an item with two indexes to the movie, episode or series screen, chosen by kind.
public final class MovieModelInvoker implements Function3<Object, Object, Object, Object> {
    public final AppCompatActivity activity;

    public MovieModelInvoker(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    /**
     * Fixed in the constructor; it picks which activity and model type the casts in invoke expect.
     */
    public final int kind;

    @Override
    public final Object invoke(Object item, Object firstIndex, Object secondIndex) {
        // Both index arguments are cast to Integer, and the item and activity must match kind, or
        // the call throws ClassCastException.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                return SeriesActivity.handleSeriesItem((SeriesActivity)this.activity, (SeriesModel)item, (Integer)firstIndex, (Integer)secondIndex);
            }
            return EpisodeActivity.handleEpisodeItem((EpisodeActivity)this.activity, (EpisodeModel)item, (Integer)firstIndex, (Integer)secondIndex);
        }
        return MovieActivity.handleMovieItem((MovieActivity)this.activity, (MovieModel)item, (Integer)firstIndex, (Integer)secondIndex);
    }
}
