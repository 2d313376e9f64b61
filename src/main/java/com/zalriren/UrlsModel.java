/*
 * Holds one playlist entry, either read by Gson from the backend's JSON (each field under its
 * SerializedName key) or built by LoginActivity from serial-mode servers. Every field is a string,
 * and it is Serializable so it can be put into an Intent or Bundle.
 */
package com.zalriren;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One playlist of the backend's result list: a portal (playlist_type "portal"), an Xtream login
 * (a user name is given) or an M3U URL (no user name).
 */
public class UrlsModel implements Serializable {
    @SerializedName("playlist_id")
    private String playlistId;
    @SerializedName("playlist_name")
    private String playlistName;
    @SerializedName("playlist_type")
    private String playlistType;
    @SerializedName("url")
    private String url;
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    /**
     * LoginActivity asks for the PIN only when this is exactly "1"; entries built from serial-mode
     * servers get "0".
     */
    @SerializedName("is_protected")
    private String isProtected;

    /**
     * Nothing is checked or defaulted here, and Gson leaves a field null when its key is absent.
     */
    public UrlsModel(String playlistId, String playlistName, String playlistType, String url, String username,
                     String password, String isProtected) {
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.playlistType = playlistType;
        this.url = url;
        this.username = username;
        this.password = password;
        this.isProtected = isProtected;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public String getPlaylistType() {
        return playlistType;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getIsProtected() {
        return isProtected;
    }
}
