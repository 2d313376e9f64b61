/*
 * Gson maps each JSON key to its field. The class is read-only, with no setters, and keeps the
 * timestamps as the strings the panel sends.
 */
package com.zalriren.models;

import com.google.gson.annotations.SerializedName;

/** A programme of a panel's get_simple_data_table: title and description in Base64. */
public class EpgListing {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("start")
    private String start;
    @SerializedName("start_timestamp")
    private String startTimestamp;
    @SerializedName("stop_timestamp")
    private String stopTimestamp;
    /**
     * An int flag, kept as sent; this class does not interpret its values.
     */
    @SerializedName("has_archive")
    private int hasArchive;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStart() {
        return start;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getStopTimestamp() {
        return stopTimestamp;
    }

    public int getHasArchive() {
        return hasArchive;
    }

    @Override
    public String toString() {
        // Returns the start text, so a list or a log shows each listing by its start; null if the
        // key was absent.
        return start;
    }
}
