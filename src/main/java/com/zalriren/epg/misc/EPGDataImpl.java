package com.zalriren.epg.misc;

import com.zalriren.models.EPGChannel;

import java.util.List;

/** The guide data of one category: its channels with their events. */
public class EPGDataImpl {
    private final String categoryId;
    private final List<EPGChannel> channels;

    public EPGDataImpl(String categoryId, List<EPGChannel> channels) {
        this.categoryId = categoryId;
        this.channels = channels;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<EPGChannel> getChannels() {
        return channels;
    }
}
