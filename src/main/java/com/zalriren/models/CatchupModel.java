package com.zalriren.models;

import java.util.List;
import java.util.Vector;

/**
 * A day of a channel's catch-up: the portal's week list (f_human, f_mysql, today), or a day of the
 * guide with its programmes. The portal's short EPG and EPG table come as its programs.
 */
public class CatchupModel {
    public String f_human;
    public String f_mysql;
    public int today;
    private String name;
    private List<EPGEvent> epgEvents;
    private final Vector<Program> programs = new Vector<>();

    public void setName(String name) {
        this.name = name;
    }

    public void setEpgEvents(List<EPGEvent> epgEvents) {
        this.epgEvents = epgEvents;
    }

    public Vector<Program> getPrograms() {
        return programs;
    }

    @Override
    public String toString() {
        return f_mysql != null ? f_mysql : name + " " + programs;
    }

    /** A programme as the portal sends it: times as "HH:mm", start in Unix seconds. */
    public static class Program {
        public String name;
        public String t_time;
        public String t_time_to;
        public String cmd;
        public String descr;
        public int mark_archive;
        public long start_ts;

        @Override
        public String toString() {
            return t_time + " " + name;
        }
    }
}
