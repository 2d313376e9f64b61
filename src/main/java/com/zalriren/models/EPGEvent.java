/*
 * Holds a programme's channel, title, description and times. The times arrive either as
 * Unix-second strings from the panel's short or full EPG, or as date-time text, and reads convert
 * between the two. getStartTime and getEndTime prefer the second timestamps and fall back to
 * parsing t_time or t_time_to. The timestamp getters go the other way, deriving seconds from the
 * parsed date when none was set. The previous and next links are transient, so they are null after
 * deserialization.
 */
package com.zalriren.models;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A programme of a channel's guide. Events of one channel are linked in a ring through previous
 * and next.
 */
public class EPGEvent implements Serializable {
    public String channel_id;
    public String t_time;
    public String t_time_to;
    /**
     * Empty rather than null, so a title or description can be shown before it is set.
     */
    public String title = "";
    public String dec = "";
    private transient EPGEvent previousEvent;
    private transient EPGEvent nextEvent;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getT_time() {
        return t_time;
    }

    public void setT_time(String t_time) {
        this.t_time = t_time;
    }

    public String getT_time_to() {
        return t_time_to;
    }

    public void setT_time_to(String t_time_to) {
        this.t_time_to = t_time_to;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public EPGEvent getPreviousEvent() {
        return previousEvent;
    }

    public void setPreviousEvent(EPGEvent previousEvent) {
        this.previousEvent = previousEvent;
    }

    public EPGEvent getNextEvent() {
        return nextEvent;
    }

    public void setNextEvent(EPGEvent nextEvent) {
        this.nextEvent = nextEvent;
    }

    // The short and full EPG of a panel also send ids and Unix-second timestamps; a bulk-EPG event
    // has only the "yyyy-MM-dd HH:mm:ss" start and stop, from which the times below are read.
    public String id;
    public String epg_id;
    public String start_timestamp;
    public String stop_timestamp;

    public void setId(String id) {
        this.id = id;
    }

    public void setEpg_id(String epg_id) {
        this.epg_id = epg_id;
    }

    public void setStart_timestamp(String start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public void setStop_timestamp(String stop_timestamp) {
        this.stop_timestamp = stop_timestamp;
    }

    public String getStart_timestamp() {
        // With no timestamp set, the value is derived from t_time; for example, a parsed start of
        // 1,700,000,000,000 ms gives "1700000000". This path needs a t_time that parses.
        return start_timestamp != null ? start_timestamp : String.valueOf(getStartTime().getTime() / 1000);
    }

    public String getStop_timestamp() {
        // Mirrors getStart_timestamp, deriving the value from t_time_to when no stop timestamp was
        // set.
        return stop_timestamp != null ? stop_timestamp : String.valueOf(getEndTime().getTime() / 1000);
    }

    public Date getStartTime() {
        return time(start_timestamp, t_time);
    }

    public Date getEndTime() {
        return time(stop_timestamp, t_time_to);
    }

    /**
     * Seconds take priority over text; for example, "1700000000" becomes a Date at
     * 1,700,000,000,000 ms. Otherwise the text is read as yyyy-MM-dd HH:mm:ss in the device's
     * default time zone. Any failure, including null text or non-numeric seconds, returns null
     * instead of throwing.
     */
    private static Date time(String seconds, String text) {
        try {
            return seconds != null ? new Date(Long.parseLong(seconds) * 1000) : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
        } catch (Exception e) {
            return null;
        }
    }
}
