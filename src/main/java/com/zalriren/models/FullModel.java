/*
 * Bundles a category id and name with its channel list and a count, all fixed at construction. The
 * count is passed in separately, so it need not equal channels.size().
 */
package com.zalriren.models;

import java.util.List;

/** A live category with its channels, as the channel lists show it. */
public class FullModel {
    private String category_id;
    private List<EPGChannel> channels;
    private String category_name;
    private int count;

    public FullModel(String category_id, List<EPGChannel> channels, String category_name, int count) {
        this.category_id = category_id;
        this.channels = channels;
        this.category_name = category_name;
        this.count = count;
    }

    public String getCategory_id() {
        return category_id;
    }

    public List<EPGChannel> getChannels() {
        return channels;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getCount() {
        return count;
    }
}
