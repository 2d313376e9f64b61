package com.zalriren.models;

import java.io.Serializable;

/** An episode of an M3U playlist's series: its entry's name, its number, its icon and its stream URL. */
public class EpisodeModel implements Serializable {
    private String name;
    private int episode_num;
    private String stream_icon;
    private String url;

    public EpisodeModel(String name, int episode_num, String stream_icon, String url) {
        this.name = name;
        this.episode_num = episode_num;
        this.stream_icon = stream_icon;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getEpisode_num() {
        return episode_num;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getUrl() {
        return url;
    }
}
