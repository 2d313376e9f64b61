package com.zalriren.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A category of live channels, movies or series, as a panel's get_*_categories sends it; portal
 * genres and M3U groups fill the same fields. M3U movies and series are kept in their category.
 */
public class CategoryModel implements Serializable {
    @SerializedName("category_id")
    private String id;
    @SerializedName("category_name")
    private String name;
    @SerializedName("total_items")
    private int totalItems;
    private transient List<MovieModel> movieModels = new ArrayList<>();
    private transient List<SeriesModel> seriesModels = new ArrayList<>();

    public CategoryModel() {
    }

    public CategoryModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public List<MovieModel> getMovieModels() {
        if (movieModels == null) movieModels = new ArrayList<>();
        return movieModels;
    }

    public void setMovieModels(List<MovieModel> movieModels) {
        this.movieModels = movieModels;
    }

    public List<SeriesModel> getSeriesModels() {
        if (seriesModels == null) seriesModels = new ArrayList<>();
        return seriesModels;
    }

    public void setSeriesModels(List<SeriesModel> seriesModels) {
        this.seriesModels = seriesModels;
    }
}
