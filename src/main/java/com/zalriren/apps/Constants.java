package com.zalriren.apps;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.zalriren.models.CategoryModel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.SeriesModel;
import com.zalriren.activity.series.SeriesActivity;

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

    /** The movie and series screens. 1: the intro clip plays when the browse screens open. */
    public static int show_movie_video = 0;
    /** The adult movie category's id, asked for the PIN when the edited groups are saved. */
    public static String xxx_vod_category_id = "";
    /** The episode picked last on the season screen, selected again on return. */
    public static int episode_click = 0;
    /** Seconds before an episode's end at which the next one is announced. */
    public static String next_ep_countdown = "20";
    /** TMDB's API (details, credits, videos, person) and image host, and its key. */
    public static String TMDB_Key = "YOUR_TMDB_KEY";
    public static String TMDB_url = MyApp.local("https://api.themoviedb.example/3/movie/");
    public static String TMDB_movieinfo_url = MyApp.local("https://api.themoviedb.example/3/movie/");
    public static String TMDB_person_url = MyApp.local("https://api.themoviedb.example/3/person/");
    public static String TMDB_cast_img = MyApp.local("https://image.themoviedb.example/t/p/w500");

    /** The Favorites category of a category list (its id is fav_id). */
    public static CategoryModel getFavoriteCatetory(List<CategoryModel> categories) {
        for (CategoryModel category : categories) {
            if (fav_id.equals(category.getId())) {
                return category;
            }
        }
        return null;
    }

    /** The Recently Viewed category of a category list (its id is recent_id). */
    public static CategoryModel getRecentCatetory(List<CategoryModel> categories) {
        for (CategoryModel category : categories) {
            if (recent_id.equals(category.getId())) {
                return category;
            }
        }
        return null;
    }

    /** The movies' names, in order. */
    public static List<String> getStrListFromMovies(List<MovieModel> movies) {
        List<String> names = new ArrayList<>();
        for (MovieModel movie : movies) {
            names.add(movie.getName());
        }
        return names;
    }

    /** Refills MyApp.vod_categories_filter (the same list) with the categories not hidden in the settings. */
    public static void getVodFilter(Context context) {
        List<String> hidden = new SharedPreferenceHelper(context).getSharedPreferenceInvisibleVodCategory();
        List<CategoryModel> shown = new ArrayList<>();
        for (CategoryModel category : MyApp.vod_categories) {
            if (!hidden.contains(category.getId())) {
                shown.add(category);
            }
        }
        MyApp.vod_categories_filter.clear();
        MyApp.vod_categories_filter.addAll(shown);
    }

    /** Refills MyApp.series_categories_filter with the series categories whose ids are not hidden. */
    public static void getSeriesFilter(List<String> hiddenIds) {
        SeriesActivity.getSeriesFilter(hiddenIds);
    }

    /** The series' names, in order. */
    public static List<String> getStrListFromSeries(List<SeriesModel> series) {
        List<String> names = new ArrayList<>();
        for (SeriesModel model : series) {
            names.add(model.getName());
        }
        return names;
    }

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
