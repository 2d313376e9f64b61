package com.zalriren.activity.series;

import java.io.Serializable;

/** An episode of a panel's get_series_info: its id, file extension, number and title. */
public class EpisodesInfoList implements Serializable {
    /**
     * Every field starts null (or 0 for episodeNum) and is filled only through the setters.
     */
    private String id;
    private String containerExtension;
    /**
     * An int, so an episode whose number was never set reads as 0; it has a setter but no getter.
     */
    private int episodeNum;
    private String title;
    /** An M3U episode's own stream URL. */
    private String url;

    /**
     * A panel episode is identified by id and containerExtension; an M3U episode carries url
     * instead.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public void setEpisodeNum(int episodeNum) {
        this.episodeNum = episodeNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
