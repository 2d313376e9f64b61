package com.zalriren.models;

import java.io.Serializable;

/** The episode last played of a series, kept one per series name (newest first) in the preferences. */
public class LastPlayEpisode implements Serializable {
    private String series_name;
    private int ep_number;
    private String episode_name;
    /** "Season N", as the season list names it. */
    private String season_number;

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public void setEp_number(int ep_number) {
        this.ep_number = ep_number;
    }

    public void setEpisode_name(String episode_name) {
        this.episode_name = episode_name;
    }

    public void setSeason_number(String season_number) {
        this.season_number = season_number;
    }
}
