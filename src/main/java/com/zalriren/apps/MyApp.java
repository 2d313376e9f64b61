package com.zalriren.apps;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zalriren.epg.misc.EPGDataImpl;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.FullModel;
import com.zalriren.network.IptvClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import com.zalriren.models.EpisodeModel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.SeriesModel;

/**
 * The application: the server addresses, and the state that the screens share while the app
 * runs (the device id, the chosen playlist and everything loaded from it).
 */
public class MyApp extends Application {
    public static MyApp instance;

    /**
     * The app's own servers. The setting "zalriren.server" (a base URL) points them at another
     * machine, keeping each path.
     */
    public static String server_path_main = local("https://portal.example/");
    public static String server_path = local("https://portal.example/");
    public static String fetch_playlist_api_url = local("https://api.example/api/externals/servicesexternalsource?providerserial=");
    public static String server_login_api_key = "YOUR_API_KEY";

    public static String mac_address = "";
    public static String Screen_resolution = "Normal screen";
    public static int num_server = 1;
    public static int language_pos = 0;
    public static String is_trail = "Active";
    public static String version_name = "1.0";
    public static boolean is_playstore_app = false;
    /** Serial mode: the playlists come from the provider's API for a serial number. */
    public static boolean Login_authentication = false;

    public static FirstServer firstServer = FirstServer.find(0);
    public static String mainplaylist_id = "";
    public static String stalker = "0";
    public static boolean is_m3u = false;
    public static boolean all_load_success = false;

    /** The loaded playlist: its categories with their channels, movies and series. */
    public static String playlist_id = "";
    public static String user = "";
    public static String pass = "";
    public static String User_agent = "exoplayer";
    public static boolean buy_pro_reload = false;
    public static boolean noLocalData = false;
    public static int Total_item = 0;
    public static int channel_size = 0;
    public static List<CategoryModel> live_categories = new ArrayList<>();
    public static List<CategoryModel> live_categories_filter = new ArrayList<>();
    public static List<CategoryModel> vod_categories = new ArrayList<>();
    public static List<CategoryModel> vod_categories_filter = new ArrayList<>();
    public static List<CategoryModel> series_categories = new ArrayList<>();
    public static List<CategoryModel> series_categories_filter = new ArrayList<>();
    public static List<EPGChannel> allChannels = new ArrayList<>();
    public static List<EPGChannel> channelModels_for_radio = new ArrayList<>();
    public static List<FullModel> fullModels_filter = new ArrayList<>();
    /** Radio: the stations (the live streams of type radio_streams), their categories, and those shown. */
    public static List<EPGChannel> allRadioChannels = new ArrayList<>();
    public static List<CategoryModel> radio_categories = new ArrayList<>();
    public static List<CategoryModel> Radio_categories_filter = new ArrayList<>();

    /**
     * The movie and series screens: the movies of the category shown, the list a details screen
     * indexes (current_movies), the movie and series in play, and the player's state.
     */
    public static boolean is_vod = false;
    public static List<MovieModel> movieModels = new ArrayList<>();
    public static List<MovieModel> movieModels0 = new ArrayList<>();
    public static List<MovieModel> movieModelsSearch = new ArrayList<>();
    public static List<MovieModel> current_movies = new ArrayList<>();
    public static List<MovieModel> favMovieModels = new ArrayList<>();
    public static List<MovieModel> recentMovieModels = new ArrayList<>();
    public static MovieModel vod_model;
    public static SeriesModel series_model;
    public static List<EpisodeModel> episodeModels = new ArrayList<>();
    /** "list": the player was left for the episode list. */
    public static String back_osd = "";
    public static boolean next_play_vd = false;
    public static int playmoviepos = 0;
    /** The season picked last, "Season N". */
    public static String Season_click = "";

    /**
     * The series screens: the series of the category shown, the list a search looks in
     * (seriesModels0), a portal search's finds, and the favourite and recent series of that
     * category. SCREEN_WIDTH: the width in pixels the season grid divides.
     */
    public static List<SeriesModel> seriesModels = new ArrayList<>();
    public static List<SeriesModel> seriesModels0 = new ArrayList<>();
    public static List<SeriesModel> seriesModelsSearch = new ArrayList<>();
    public static List<SeriesModel> favSeriesModels = new ArrayList<>();
    public static List<SeriesModel> recentSeriesModels = new ArrayList<>();
    public static int SCREEN_WIDTH = 0;
    /** The home fragment: the movie and the series picked last in its rows. */
    public static List<MovieModel> subMovieModels = new ArrayList<>();
    public static List<SeriesModel> selectedSeriesModelList = new ArrayList<>();

    public static JSONObject epg_id_obj = new JSONObject();
    public static boolean is_first_at_date = true;
    public static boolean is_data_loaded = false;
    public static List<EPGDataImpl> epgDatas = new ArrayList<>();
    public static List<FullModel> fullModels = new ArrayList<>();
    public static List<EPGChannel> epgChannels = new ArrayList<>();
    // Live TV: the channel the guide opens, the player choice, and how the screen is entered.
    public static EPGChannel epgChannel;
    /** false when the player setting is "Player 1", else ExoPlayer. */
    public static boolean exoplayer_on = true;
    public static boolean is_home_live = false;
    public static boolean showfullLive = false;
    public static boolean array_blank = false;
    private final IptvClient iptvClient = new IptvClient();

    public IptvClient getIptvclient() {
        return iptvClient;
    }

    /** The URL with its scheme and host replaced by the "zalriren.server" setting, when set. */
    public static String local(String url) {
        String server = System.getProperty("zalriren.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        return server + url.replaceFirst("^[a-z]+://[^/]+/", "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** An app installed from the Play Store updates through the store, not by itself. */
    public void versionCheck() {
        try {
            is_playstore_app = "com.android.vending".equals(getPackageManager().getInstallerPackageName(getPackageName()));
        } catch (Exception e) {
            is_playstore_app = false;
        }
    }

    /** Reads the installed version name. */
    public void loadVersion() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version_name = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
