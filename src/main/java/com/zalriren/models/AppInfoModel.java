/*
 * Gson reads the JSON into these fields by their @SerializedName keys. The getters hand the values
 * out unchanged, and only result can be replaced afterwards. Being Serializable, the whole answer,
 * with its themes, languages and playlists, can be passed or stored as one object. Keys missing
 * from the JSON leave their fields null, or false and 0 for success and is_trial.
 */
package com.zalriren.models;

import com.google.gson.annotations.SerializedName;
import com.zalriren.UrlsModel;

import java.io.Serializable;
import java.util.List;

/**
 * The backend's answer to iptv_api.php: licence state, legal texts, themes, the languages with
 * their words, and the playlists ("result") of this device.
 */
public class AppInfoModel implements Serializable {
    @SerializedName("success")
    private boolean success;
    /**
     * Kept as the int the JSON sends; this class does not interpret its values.
     */
    @SerializedName("is_trial")
    private int is_trial;
    @SerializedName("activation_code")
    private String activation_code;
    /**
     * The key expired_date is mapped to the field expiredDate, so renaming the field does not
     * change parsing, but changing the annotation does.
     */
    @SerializedName("expired_date")
    private String expiredDate;
    @SerializedName("server_portal_expiry_date")
    private String server_portal_expiry_date;
    @SerializedName("swal_text")
    private String swal_text;
    @SerializedName("legal_notices")
    private String legal_notices;
    @SerializedName("contact_us")
    private String contact_us;
    @SerializedName("expire_msg_screen")
    private String expire_msg_screen;
    @SerializedName("welcome_msg_screen")
    private String welcome_msg_screen;
    @SerializedName("playlist_paragraph")
    private String playlist_paragraph;
    @SerializedName("package_name")
    private String package_name;
    @SerializedName("themes")
    private List<ThemeList> themeLists;
    @SerializedName("languages")
    private List<LanguageModel> languageModels;
    /**
     * Each UrlsModel is one playlist entry of this device, read from the "result" array.
     */
    @SerializedName("result")
    private List<UrlsModel> result;
    // The home slider's pictures (AutoScrollPagerAdapter), one URL a page.
    @SerializedName("slider")
    private List<String> slider;

    public List<String> getSlider() {
        return slider;
    }

    public boolean getSuccess() {
        return success;
    }

    public int getIs_trial() {
        return is_trial;
    }

    public String getActivation_code() {
        return activation_code;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getServer_portal_expiry_date() {
        return server_portal_expiry_date;
    }

    public String getSwal_text() {
        return swal_text;
    }

    public String getLegal_notices() {
        return legal_notices;
    }

    public String getContact_us() {
        return contact_us;
    }

    public String getExpire_msg_screen() {
        return expire_msg_screen;
    }

    public String getWelcome_msg_screen() {
        return welcome_msg_screen;
    }

    public String getPlaylist_paragraph() {
        return playlist_paragraph;
    }

    public String getPackage_name() {
        return package_name;
    }

    public List<ThemeList> getThemeLists() {
        return themeLists;
    }

    public List<LanguageModel> getLanguageModels() {
        return languageModels;
    }

    public List<UrlsModel> getResult() {
        return result;
    }

    /**
     * The only setter, so the playlist list can be swapped after parsing while every other field
     * stays as Gson set it.
     */
    public void setResult(List<UrlsModel> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only success, the activation code, the expiry and the playlists, keeping the long
        // texts, themes and languages out of logs.
        return "AppInfoModel{success=" + success + ", activation_code=" + activation_code
                + ", expiredDate=" + expiredDate + ", result=" + result + "}";
    }

    /** A background theme: its name and image URL. */
    public static class ThemeList implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
