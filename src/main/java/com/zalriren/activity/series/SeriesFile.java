package com.zalriren.activity.series;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A season of a portal series: its name ("Season N"), its play command and its episode ids. */
public class SeriesFile implements Serializable {
    public String name;
    public String cmd;
    public List<String> series = new ArrayList<>();

    public String getName() {
        return name;
    }
}
