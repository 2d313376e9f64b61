package com.zalriren.activity.series;

/** The "info" part of a panel's get_series_info answer: the series' name. */
public class Info {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
