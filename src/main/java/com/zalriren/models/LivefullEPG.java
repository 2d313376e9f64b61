/*
 * Gson fills the single list from the epg_listings key; the list stays null if the answer lacks
 * that key.
 */
package com.zalriren.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A panel's answer to get_simple_data_table. */
public class LivefullEPG {
    @SerializedName("epg_listings")
    private List<EpgListing> epgListings;

    public List<EpgListing> getEpgListings() {
        return epgListings;
    }
}
