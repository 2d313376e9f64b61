/*
 * Serializable holder for one stream entry: its id, icon, titles, source, descriptive text, a
 * movie flag and the numbers pro, time and duration. It has no logic beyond accessors and
 * toString. Most fields are public, so they can be read or written directly as well as through the
 * getters and setters, which do no checks and accept null.
 */
package com.zalriren.models;

import java.io.Serializable;

public class PositionModel implements Serializable {

    /**
     * Package-private, so classes in com.zalriren.models can reach these four fields directly,
     * while code elsewhere goes through the accessors.
     */
    String name;
    int pro;
    /**
     * time and duration are longs that default to 0, unlike stalker_time, which is kept as text.
     */
    long time;
    long duration;

    /**
     * Public fields start as null, or false for is_movie, until set.
     */
    public String stream_id;
    public String stream_icon;
    public String mainTitle;
    public boolean is_movie;
    public String direct_source;
    public String rating;
    public String director;
    public String year;
    public String stalker_time;
    public String description;
    public String tmdb_id;
    public String cast;
    public String extension;

    /**
     * Private and initialised to false, so it changes only through setIs_favorite.
     */
    private boolean is_favorite = false;
    /**
     * Leaves every field at its default; callers fill it through the setters or the public fields.
     */
    public PositionModel() {
    }


    public String getName()       { return name;  }
    public void   setName(String name) { this.name = name;  }
    public int    getPro()        { return pro;   }
    public void   setPro(int pro)        { this.pro = pro;    }
    public long   getTime()       { return time;  }
    public void   setTime(long time) { this.time = time;  }
    public long   getDuration()        { return duration;  }
    public void   setDuration(long duration)  { this.duration = duration;  }


    public String getStream_id() {
        return stream_id;
    }
    public String getStream_icon() {
        return stream_icon;
    }
    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }
    public String getMainTitle() {
        return mainTitle;
    }
    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }
    public boolean isIs_movie() {
        return is_movie;
    }
    public void setIs_movie(boolean is_movie) {
        this.is_movie = is_movie;
    }
    public String getDirect_source() {
        return direct_source;
    }
    public void setDirect_source(String direct_source) {
        this.direct_source = direct_source;
    }
    public boolean isIs_favorite() {
        return is_favorite;
    }
    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }


    /**
     * rating, year and the other descriptive values are stored and returned as plain text, with no
     * parsing, unlike MovieModel's numeric getRating.
     */
    public String getRating() {
        return rating;
    }
    public String getDirector() {
        return director;
    }
    public String getYear() {
        return year;
    }
    public String getStalker_time() {
        return stalker_time;
    }
    public String getDescription() {
        return description;
    }
    public String getTmdb_id() {
        return tmdb_id;
    }
    public String getCast() {
        return cast;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }
    public void setRating(String rating) {
        this.rating = rating;
    }
    public void setDirector(String director) {
        this.director = director;
    }
    public void setYear(String year) {
        this.year = year;
    }
    public void setStalker_time(String stalker_time) {
        this.stalker_time = stalker_time;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }
    public void setCast(String cast) {
        this.cast = cast;
    }

    /**
     * extension has no default and is set only through setExtension or the public field.
     */
    public String getExtension () { return extension ; }
    public void setExtension(String extension) { this.extension = extension; }

    /**
     * Leaves out extension and is_favorite, so two models that differ only there print the same.
     */
    @Override
    public String toString() {
        return "PositionModel{" +
                "name='" + name + '\'' +
                ", pro=" + pro +
                ", time=" + time +
                ", duration=" + duration +
                ", stream_id='" + stream_id + '\'' +
                ", stream_icon='" + stream_icon + '\'' +
                ", mainTitle='" + mainTitle + '\'' +
                ", is_movie=" + is_movie +
                ", direct_source='" + direct_source + '\'' +
                ", rating='" + rating + '\'' +
                ", director='" + director + '\'' +
                ", year='" + year + '\'' +
                ", stalker_time='" + stalker_time + '\'' +
                ", description='" + description + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", cast='" + cast + '\'' +
                '}';
    }
}
