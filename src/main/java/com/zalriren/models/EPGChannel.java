/*
 * Gson fills the fields from the JSON keys named in @SerializedName. The getters and setters pass
 * values through unchanged, except getId and getEvents. Most values stay text as sent, including
 * num, stream_id and tv_archive. The event list is transient, so Gson and Java serialization skip
 * it; after Java deserialization it is null, and getEvents recreates it.
 */
package com.zalriren.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A live channel, as a panel's get_live_streams sends it; M3U and portal channels fill the same
 * fields. Its EPG events are attached after the load.
 */
public class EPGChannel implements Serializable {
    @SerializedName("num")
    private String num;
    @SerializedName("name")
    private String name;
    @SerializedName("stream_type")
    private String stream_type;
    @SerializedName("stream_id")
    private String stream_id;
    @SerializedName("stream_icon")
    private String stream_icon;
    /**
     * The JSON key is epg_channel_id while the field is id; getId and setId read and write it.
     */
    @SerializedName("epg_channel_id")
    private String id;
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("tv_archive")
    private String tv_archive;
    @SerializedName("direct_source")
    private String direct_source;
    @SerializedName("url")
    private String url;
    /**
     * Defaults to false when the key is absent, the same as is_locked.
     */
    @SerializedName("is_favorite")
    private boolean is_favorite;
    @SerializedName("is_locked")
    private boolean is_locked;
    /**
     * Starts as an empty list for a newly built object, so events can be added without calling
     * setEvents.
     */
    private transient List<EPGEvent> events = new ArrayList<>();

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStream_type() {
        return stream_type;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public String getStream_id() {
        return stream_id;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    /** The EPG channel id that the guide's events are matched with. */
    public String getId() {
        // A null id comes back as "", so callers can compare it or use it as a map key without a
        // null check.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getTv_archive() {
        return tv_archive;
    }

    public void setTv_archive(String tv_archive) {
        this.tv_archive = tv_archive;
    }

    public String getDirect_source() {
        return direct_source;
    }

    public void setDirect_source(String direct_source) {
        this.direct_source = direct_source;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Named after the field rather than getIs_favorite, which callers must use as it stands.
     */
    public boolean is_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public boolean is_locked() {
        return is_locked;
    }

    public void setIs_locked(boolean is_locked) {
        this.is_locked = is_locked;
    }

    public List<EPGEvent> getEvents() {
        // The lazy rebuild also covers setEvents(null), so this getter always returns a list
        // callers can add to.
        if (events == null) events = new ArrayList<>();
        return events;
    }

    public void setEvents(List<EPGEvent> events) {
        this.events = events;
    }
}
