/*
 * Collects a movie's details through setters, which callers fill field by field from the panel's
 * info object or from TMDB. Some of those values are read back through getters. Only getRating
 * converts a value; every other getter returns the text as stored. Each field is null until it is
 * set.
 */
package com.zalriren.models;

import java.io.Serializable;

/**
 * A movie's details: the "info" object of a panel's get_vod_info, with TMDB's details filling
 * what it lacks. All values are kept as the server sends them, as text.
 */
public class MovieInfoModel implements Serializable {
    private String movie_img;
    private String name;
    private String genre;
    private String plot;
    private String cast;
    /**
     * Kept as text; only getRating turns it into a number.
     */
    private String rating;
    private String youtube;
    private String director;
    private String backdrop;
    /**
     * Returned exactly as stored; its format is whatever the source sent.
     */
    private String duration;
    private String actors;
    private String description;
    private String age;
    private String releasedate;
    private String country;
    private String tmdbid;

    public void setMovie_img(String movie_img) {
        this.movie_img = movie_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    /** The rating as a number (RatingBar's); 0 when it is missing or not a number. */
    public float getRating() {
        // Float.parseFloat turns "7.5" into 7.5f. A null rating throws NullPointerException and
        // text like "N/A" throws NumberFormatException; both are RuntimeExceptions caught here.
        try {
            return Float.parseFloat(rating);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }

    public void setCountry(String country) {
        // Stored only; this class has no getter for country, as with genre, plot, youtube, actors
        // and movie_img.
        this.country = country;
    }

    public String getTmdbid() {
        return tmdbid;
    }

    /**
     * Kept as text as the caller passes it; getTmdbid returns it unchanged, or null until it is
     * set.
     */
    public void setTmdbid(String tmdbid) {
        this.tmdbid = tmdbid;
    }
}
