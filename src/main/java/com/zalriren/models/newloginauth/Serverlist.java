/*
 * One server entry from Data.servers: its name, URL, EPG URL, port and credentials, plus type and
 * profile numbers and flags for password use and a Stalker suffix. Gson fills each field from the
 * key in its annotation, and the setters allow building an entry by hand.
 */
package com.zalriren.models.newloginauth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Serverlist {

    /**
     * The Integer fields stay null when their keys are missing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("profileID")
    @Expose
    private Integer profileID;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("serverName")
    @Expose
    private String serverName;
    @SerializedName("serverURL")
    @Expose
    private String serverURL;
    @SerializedName("epgurl")
    @Expose
    private String epgurl;
    /**
     * A boxed Boolean, so it is null when absent, and using it directly in a condition would throw
     * NullPointerException; Boolean.TRUE.equals gives false for null.
     */
    @SerializedName("usePassword")
    @Expose
    private Boolean usePassword;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Typed as Object, like hardwareSerial in Data: a number comes back as a Double and a string
     * as a String.
     */
    @SerializedName("serverPort")
    @Expose
    private Object serverPort;
    /**
     * The same null rule applies as for usePassword.
     */
    @SerializedName("useStalkerSuffix")
    @Expose
    private Boolean useStalkerSuffix;
    @SerializedName("userAgent")
    @Expose
    private String userAgent;

    public String getEpgurl() {
        return epgurl;
    }

    public Integer getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public Integer getProfileID() {
        return profileID;
    }

    public String getServerName() {
        return serverName;
    }

    public Object getServerPort() {
        return serverPort;
    }

    public String getServerURL() {
        return serverURL;
    }

    public Integer getType() {
        return type;
    }

    public Boolean getUsePassword() {
        return usePassword;
    }

    public Boolean getUseStalkerSuffix() {
        return useStalkerSuffix;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getUsername() {
        return username;
    }

    public void setEpgurl(String epgurl) {
        this.epgurl = epgurl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProfileID(Integer profileID) {
        this.profileID = profileID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setServerPort(Object serverPort) {
        this.serverPort = serverPort;
    }

    public void setServerURL(String serverURL) {
        this.serverURL = serverURL;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUsePassword(Boolean usePassword) {
        this.usePassword = usePassword;
    }

    public void setUseStalkerSuffix(Boolean useStalkerSuffix) {
        this.useStalkerSuffix = useStalkerSuffix;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Prints all twelve fields, the password included; userAgent is the only string printed
        // without quotes.
        return "Serverlist{" +
                "id=" + id +
                ", profileID=" + profileID +
                ", type=" + type +
                ", serverName='" + serverName + '\'' +
                ", serverURL='" + serverURL + '\'' +
                ", epgurl='" + epgurl + '\'' +
                ", usePassword=" + usePassword +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", serverPort=" + serverPort +
                ", useStalkerSuffix=" + useStalkerSuffix +
                ", userAgent=" + userAgent +
                '}';
    }
}
