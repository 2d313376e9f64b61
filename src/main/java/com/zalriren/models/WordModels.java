/*
 * Holds one language's screen texts as plain String fields, each read back by a getter with "get"
 * added to the field's name. Nothing in the class assigns the fields and it declares no setters,
 * so they can only be filled from outside by something that writes fields directly, such as a
 * reflection-based JSON reader. Any key the backend leaves out stays null. The JSON key, the field
 * name and the getter name must stay spelled alike, since the key is matched to the field.
 */
package com.zalriren.models;

import java.io.Serializable;

/**
 * The words of the screens in one language, as the backend sends them; each JSON key is the
 * getter's name without "get".
 */
public class WordModels implements Serializable {
    /**
     * Fields keep each key's exact spelling and case, so they do not follow Java naming. They are
     * listed in case-sensitive character order of the keys, capitals before lower case; for
     * example, SORT_GROUPS sits ahead of Scan_qr_code, and Device_ID ahead of Device_info. No
     * serialVersionUID is declared, so adding, removing or retyping a field changes the default
     * one, and instances serialized before that change can no longer be read back.
     */
    private String Activation_Code;
    private String Add_to_favorite;
    private String Age;
    private String Agree;
    private String App_status;
    private String Audio_delay;
    private String Audio_track;
    private String Back;
    private String Cancel;
    private String Cast;
    private String Catch_up;
    private String Change_language;
    private String Change_theme;
    private String Check_wifi;
    private String Confirm_password;
    private String Contact;
    private String Contact_us;
    private String Control_panel_Display_Timeout;
    private String Customer_Support;
    private String Device_ID;
    private String Device_info;
    private String Director;
    private String Disable;
    private String Disagree;
    /**
     * All-capital keys such as this one and SORT_GROUPS must keep their capitals in the field and
     * the getter; renaming either to camel case breaks the match with the key.
     */
    private String EDIT_GROUPS;
    private String EPG;
    private String Enable_up_down_channels;
    private String End_of_video;
    private String Expiry_Date;
    private String Favorite;
    private String Hide_live_category;
    private String Hide_series_category;
    private String Hide_vod_category;
    private String Install_external_player;
    private String Legal_notice;
    private String Length;
    private String Live_sort;
    private String Live_tv;
    private String Long_press_ok_button;
    private String Mac_address;
    private String Movies;
    private String Mx_player;
    private String Net_pass;
    private String No;
    private String No_audio;
    private String No_channels;
    private String No_information;
    private String No_movies;
    private String No_series;
    private String No_subtitle;
    private String No_trailer;
    private String Ok;
    private String Package_Name;
    private String Parent_control;
    private String Password;
    private String Pin_incorrect;
    private String Play;
    private String Player_option;
    private String Playlist_code;
    private String Press_back_button_to_save;
    private String Refresh_playlist;
    private String Register_With_Mobile_Phone;
    private String Release_date;
    private String Reload_Portal;
    private String Remove_All;
    private String Remove_Selected;
    private String Remove_favorites;
    private String Resume;
    private String SORT_GROUPS;
    private String Scan_qr_code;
    private String Screen_ratio;
    private String Search;
    private String Select_live_sort;
    private String Select_menu;
    private String Select_playlist;
    private String Select_theme;
    private String Series;
    private String Server_portal_expiry_date;
    private String Settings;
    private String Show_Ratings;
    private String Show_Watched_indicator;
    /**
     * This is the longest key, and every underscore is part of it; the field and its getter must
     * keep them all for the text to be found.
     */
    private String Sorry_but_there_is_a_problem_with_the_broadcast_source;
    private String Sort_Favourite_Channel;
    private String Sort_a_z;
    private String Sort_z_a;
    private String Sports_guide;
    /**
     * Each step text is a separate key rather than a list, so another step needs its own field and
     * getter.
     */
    private String Step_1;
    private String Step_2;
    private String Step_3;
    private String Step_4;
    private String Still;
    private String String_default;
    private String Subtitle;
    private String Subtitle_text_size;
    private String Subtitle_txt_color;
    private String Terms_Conditions;
    private String Time_Format;
    private String Trailer;
    private String Tv_guide;
    private String Unfavorite;
    private String Unplug;
    private String User_account;
    private String Video_brightness;
    private String Video_play_setting;
    private String Vlc_player;
    private String Want_external_player;
    private String Yes;

    /**
     * Each getter returns its field as stored, with no fallback. A key missing from the backend's
     * answer gives null, so a caller putting the text on a view has to handle null itself.
     */
    public String getActivation_Code() {
        return Activation_Code;
    }

    public String getAdd_to_favorite() {
        return Add_to_favorite;
    }

    public String getAge() {
        return Age;
    }

    public String getAgree() {
        return Agree;
    }

    public String getApp_status() {
        return App_status;
    }

    public String getAudio_delay() {
        return Audio_delay;
    }

    public String getAudio_track() {
        return Audio_track;
    }

    public String getBack() {
        return Back;
    }

    public String getCancel() {
        return Cancel;
    }

    public String getCast() {
        return Cast;
    }

    public String getCatch_up() {
        return Catch_up;
    }

    public String getChange_language() {
        return Change_language;
    }

    public String getChange_theme() {
        return Change_theme;
    }

    public String getCheck_wifi() {
        return Check_wifi;
    }

    public String getConfirm_password() {
        return Confirm_password;
    }

    public String getContact() {
        return Contact;
    }

    public String getContact_us() {
        return Contact_us;
    }

    public String getControl_panel_Display_Timeout() {
        return Control_panel_Display_Timeout;
    }

    public String getCustomer_Support() {
        return Customer_Support;
    }

    public String getDevice_ID() {
        return Device_ID;
    }

    public String getDevice_info() {
        return Device_info;
    }

    public String getDirector() {
        return Director;
    }

    public String getDisable() {
        return Disable;
    }

    public String getDisagree() {
        return Disagree;
    }

    /**
     * The getter keeps the key's capitals after "get", matching the rule that the key is the
     * getter's name without that prefix.
     */
    public String getEDIT_GROUPS() {
        return EDIT_GROUPS;
    }

    public String getEPG() {
        return EPG;
    }

    public String getEnable_up_down_channels() {
        return Enable_up_down_channels;
    }

    public String getEnd_of_video() {
        return End_of_video;
    }

    public String getExpiry_Date() {
        return Expiry_Date;
    }

    public String getFavorite() {
        return Favorite;
    }

    public String getHide_live_category() {
        return Hide_live_category;
    }

    public String getHide_series_category() {
        return Hide_series_category;
    }

    public String getHide_vod_category() {
        return Hide_vod_category;
    }

    public String getInstall_external_player() {
        return Install_external_player;
    }

    public String getLegal_notice() {
        return Legal_notice;
    }

    public String getLength() {
        return Length;
    }

    public String getLive_sort() {
        return Live_sort;
    }

    public String getLive_tv() {
        return Live_tv;
    }

    public String getLong_press_ok_button() {
        return Long_press_ok_button;
    }

    public String getMac_address() {
        return Mac_address;
    }

    public String getMovies() {
        return Movies;
    }

    public String getMx_player() {
        return Mx_player;
    }

    public String getNet_pass() {
        return Net_pass;
    }

    public String getNo() {
        return No;
    }

    public String getNo_audio() {
        return No_audio;
    }

    public String getNo_channels() {
        return No_channels;
    }

    public String getNo_information() {
        return No_information;
    }

    public String getNo_movies() {
        return No_movies;
    }

    public String getNo_series() {
        return No_series;
    }

    public String getNo_subtitle() {
        return No_subtitle;
    }

    public String getNo_trailer() {
        return No_trailer;
    }

    public String getOk() {
        return Ok;
    }

    public String getPackage_Name() {
        return Package_Name;
    }

    public String getParent_control() {
        return Parent_control;
    }

    public String getPassword() {
        return Password;
    }

    public String getPin_incorrect() {
        return Pin_incorrect;
    }

    public String getPlay() {
        return Play;
    }

    public String getPlayer_option() {
        return Player_option;
    }

    public String getPlaylist_code() {
        return Playlist_code;
    }

    public String getPress_back_button_to_save() {
        return Press_back_button_to_save;
    }

    public String getRefresh_playlist() {
        return Refresh_playlist;
    }

    public String getRegister_With_Mobile_Phone() {
        return Register_With_Mobile_Phone;
    }

    public String getRelease_date() {
        return Release_date;
    }

    public String getReload_Portal() {
        return Reload_Portal;
    }

    public String getRemove_All() {
        return Remove_All;
    }

    public String getRemove_Selected() {
        return Remove_Selected;
    }

    public String getRemove_favorites() {
        return Remove_favorites;
    }

    public String getResume() {
        return Resume;
    }

    public String getSORT_GROUPS() {
        return SORT_GROUPS;
    }

    public String getScan_qr_code() {
        return Scan_qr_code;
    }

    public String getScreen_ratio() {
        return Screen_ratio;
    }

    public String getSearch() {
        return Search;
    }

    public String getSelect_live_sort() {
        return Select_live_sort;
    }

    public String getSelect_menu() {
        return Select_menu;
    }

    public String getSelect_playlist() {
        return Select_playlist;
    }

    public String getSelect_theme() {
        return Select_theme;
    }

    public String getSeries() {
        return Series;
    }

    public String getServer_portal_expiry_date() {
        return Server_portal_expiry_date;
    }

    public String getSettings() {
        return Settings;
    }

    public String getShow_Ratings() {
        return Show_Ratings;
    }

    public String getShow_Watched_indicator() {
        return Show_Watched_indicator;
    }

    /**
     * The getter name is "get" followed by the whole key; shortening it breaks the naming rule
     * that ties the getter to the key.
     */
    public String getSorry_but_there_is_a_problem_with_the_broadcast_source() {
        return Sorry_but_there_is_a_problem_with_the_broadcast_source;
    }

    public String getSort_Favourite_Channel() {
        return Sort_Favourite_Channel;
    }

    public String getSort_a_z() {
        return Sort_a_z;
    }

    public String getSort_z_a() {
        return Sort_z_a;
    }

    public String getSports_guide() {
        return Sports_guide;
    }

    /**
     * Steps are read one by one, from getStep_1 to getStep_4, each returning null on its own if
     * its key is absent.
     */
    public String getStep_1() {
        return Step_1;
    }

    public String getStep_2() {
        return Step_2;
    }

    public String getStep_3() {
        return Step_3;
    }

    public String getStep_4() {
        return Step_4;
    }

    public String getStill() {
        return Still;
    }

    /**
     * "String_default" is a key like the others, and this getter just returns its field. When the
     * key is missing it gives null, not some other text.
     */
    public String getString_default() {
        return String_default;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    public String getSubtitle_text_size() {
        return Subtitle_text_size;
    }

    public String getSubtitle_txt_color() {
        return Subtitle_txt_color;
    }

    public String getTerms_Conditions() {
        return Terms_Conditions;
    }

    public String getTime_Format() {
        return Time_Format;
    }

    public String getTrailer() {
        return Trailer;
    }

    public String getTv_guide() {
        return Tv_guide;
    }

    public String getUnfavorite() {
        return Unfavorite;
    }

    public String getUnplug() {
        return Unplug;
    }

    public String getUser_account() {
        return User_account;
    }

    public String getVideo_brightness() {
        return Video_brightness;
    }

    public String getVideo_play_setting() {
        return Video_play_setting;
    }

    public String getVlc_player() {
        return Vlc_player;
    }

    public String getWant_external_player() {
        return Want_external_player;
    }

    public String getYes() {
        return Yes;
    }
}
