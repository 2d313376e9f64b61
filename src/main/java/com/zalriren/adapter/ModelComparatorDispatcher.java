/*
 * Comparator that sorts MovieModel or SeriesModel lists by handing each pair to
 * HomeCategoryListAdapter's static compare helpers. It is raw-typed, so both arguments are cast; a
 * list with the wrong model class throws ClassCastException during the sort.
 */
package com.zalriren.adapter;

import com.zalriren.models.MovieModel;
import com.zalriren.models.SeriesModel;

import java.util.Comparator;

public final class ModelComparatorDispatcher implements Comparator {
    // 0 compares movies, anything else compares series
    public final int type;

    public ModelComparatorDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.type) {
            case 0:
                return HomeCategoryListAdapter.compareMovies((MovieModel) o1, (MovieModel) o2);
            default:
                return HomeCategoryListAdapter.compareSeries((SeriesModel) o1, (SeriesModel) o2);
        }
    }
}
