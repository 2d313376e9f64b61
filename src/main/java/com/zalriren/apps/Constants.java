package com.zalriren.apps;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Values and helpers that the screens share. */
public class Constants {
    /** "1": the bundled background image instead of the theme's. */
    public static String Fix_background = "0";
    /** The Xtream server and login of the playlist in use. */
    public static String SERVER_URL = "";
    public static String USER = "";
    public static String PASSWORD = "";
    /** The account's end, in Unix seconds as the panel sends it. */
    public static String playlist_expire = "";
    /** The purchase page's address. */
    public static String Playlist_url = "";
    /** The categories that every playlist has before its own: the recently viewed and the favourites. */
    public static String recent_id = "-2";
    public static String fav_id = "-1";
    public static String Recently_Viewed = "Recently Viewed";
    public static String Favorites = "Favorites";
    public static SimpleDateFormat clockFormat = new SimpleDateFormat("hh:mm a", Locale.US);

    /** The clock's format by the time format setting: "12" or "24" hours. */
    public static void getTimeFormat(Context context) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        if (sharedPreferenceHelper.getTimeFormat_st().equals("12")) {
            clockFormat = new SimpleDateFormat("hh:mm a", Locale.US);
        } else {
            clockFormat = new SimpleDateFormat("HH:mm", Locale.US);
        }
    }

    /** The array's values as a list. */
    public static List<Object> getFirstArray(JSONArray jsonArray) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(jsonArray.get(i));
        }
        return list;
    }
}
