package com.zalriren.apps;

import android.content.Context;

import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.EPGEvent;
import com.zalriren.models.FullModel;

import org.json.JSONArray;
import org.json.JSONException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

    // ---- Live TV ----
    /** The id of the live category whose name holds "adult" or "xxx". */
    public static String xxx_category_id = "";
    /**
     * Category positions below this one (1: Recently Viewed, 2: Favorites, 3: All) mix channels of
     * every category, so a locked channel asks the PIN there itself.
     */
    public static int unCount_number_live = 4;
    /** How much the server's clock runs ahead of the programme times, in milliseconds. */
    public static long SEVER_OFFSET = 0L;
    public static SimpleDateFormat live_dateFormat = new SimpleDateFormat("EEE, d MMM", Locale.US);
    /** A programme's start as the panel's timeshift address takes it. */
    public static SimpleDateFormat catchupFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);

    /** A programme time on the clock, moved by the server's offset when offset is true. */
    public static String Offset(boolean offset, Date date) {
        return clockFormat.format(offset ? new Date(date.getTime() - SEVER_OFFSET) : date);
    }

    /** The index of the programme on now, or -1. */
    public static int findNowEvent(List<EPGEvent> events) {
        Date now = new Date();
        for (int i = 0; events != null && i < events.size(); i++) {
            Date start = events.get(i).getStartTime(), end = events.get(i).getEndTime();
            if (start != null && end != null && !now.before(start) && now.before(end)) {
                return i;
            }
        }
        return -1;
    }

    public static FullModel getFavFullModel(List<FullModel> fullModels) {
        return fullModelOf(fullModels, fav_id);
    }

    public static FullModel getRecentFullModel(List<FullModel> fullModels) {
        return fullModelOf(fullModels, recent_id);
    }

    private static FullModel fullModelOf(List<FullModel> fullModels, String id) {
        for (FullModel fullModel : fullModels) {
            if (fullModel.getCategory_id().equals(id)) {
                return fullModel;
            }
        }
        return null;
    }

    /** The channels of all that the saved favourites name, in the saved order. */
    public static List<EPGChannel> getFavoriteChanelModels(List<EPGChannel> all, List<EPGChannel> saved) {
        List<EPGChannel> favorites = new ArrayList<>();
        for (EPGChannel favorite : saved) {
            for (EPGChannel channel : all) {
                if (channel.getName().equals(favorite.getName())) {
                    channel.setIs_favorite(true);
                    favorites.add(channel);
                    break;
                }
            }
        }
        return favorites;
    }

    /** MyApp.live_categories_filter: the live categories less the hidden ones. */
    public static void getLiveFilter(List<String> hiddenIds) {
        MyApp.live_categories_filter = new ArrayList<>(MyApp.live_categories);
        getLivehidefilter(hiddenIds);
    }

    /** The radio categories without the hidden ones, in MyApp.Radio_categories_filter. */
    public static void getRadioFilter(List<String> hiddenIds) {
        MyApp.Radio_categories_filter = new ArrayList<>();
        for (CategoryModel category : MyApp.radio_categories) {
            if (!hiddenIds.contains(category.getId())) {
                MyApp.Radio_categories_filter.add(category);
            }
        }
    }

    /** Takes the hidden categories out of MyApp.live_categories_filter, keeping its order. */
    public static void getLivehidefilter(List<String> hiddenIds) {
        List<CategoryModel> shown = new ArrayList<>();
        for (CategoryModel category : MyApp.live_categories_filter) {
            String name = category.getName().toLowerCase();
            if (name.contains("adult") || name.contains("xxx")) {
                xxx_category_id = category.getId();
            }
            if (!hiddenIds.contains(category.getId())) {
                shown.add(category);
            }
        }
        MyApp.live_categories_filter = shown;
    }
}
