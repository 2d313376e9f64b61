package com.zalriren.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A season of a series: "Season N", its number, its icon and (for an M3U playlist) its episodes. */
public class SeasonModel implements Serializable {
    private String name;
    private String icon;
    private int season_number;
    private List<EpisodeModel> episodeModels = new ArrayList<>();

    public SeasonModel() {
    }

    /** The season of this number (as its key gives it, e.g. "2"). */
    public SeasonModel(String season) {
        this.season_number = Integer.parseInt(season);
        this.name = "Season " + season;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSeason_number() {
        return season_number;
    }

    public void setSeason_number(int season_number) {
        this.season_number = season_number;
    }

    public List<EpisodeModel> getEpisodeModels() {
        return episodeModels;
    }
}
