package com.zalriren.Stalker;

import android.content.Context;
import android.net.Uri;

import com.zalriren.Stalker.Model.Category;
import com.zalriren.activity.Radio.RadioActivity;
import com.zalriren.activity.live.LiveActivity;
import com.zalriren.activity.live.TvGuideActivity;
import com.zalriren.activity.series.SeriesFile;
import com.zalriren.apps.MyApp;
import com.zalriren.models.CatchupModel;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.SeriesModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The Stalker (MAG) portal protocol over the portal's load.php: handshake, profile, authentication,
 * the portal's categories and lists, and the links of what is played. Every call blocks; the
 * answer's "js" part is what the portal means. A failed call leaves its HTTP status in
 * getLastError().
 */
public class StalkerProtocol {
    /** "http" or "https", as the portal's URL gives it. */
    static String portalScheme = "http";
    private static String loadUrl = "";
    private static String portalHost = "";
    private static int lastError = 0;
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    public static String getPortalScheme() {
        return portalScheme;
    }

    /** The portal in use, by the URL of its load.php. */
    static void setPortal(String url) {
        Uri uri = Uri.parse(url);
        loadUrl = url;
        portalScheme = uri.getScheme();
        portalHost = uri.getEncodedAuthority();
    }

    static String getPortalHost() {
        return portalHost;
    }

    /** 0 when the last call was answered, else its HTTP status (403: the token is no longer valid). */
    public static int getLastError() {
        return lastError;
    }

    private static JSONObject call(String mac, String auth, String query) {
        try {
            Request.Builder request = new Request.Builder()
                    .url(loadUrl + "?" + query + "&JsHttpRequest=1-xml")
                    .header("User-Agent", "Mozilla/5.0 (QtEmbedded; U; Linux; C) MAG200 stbapp ver: 2 rev: 250")
                    .header("Cookie", "mac=" + Uri.encode(mac) + "; stb_lang=en; timezone=" + Uri.encode(StalkerConstants.timezone));
            if (auth != null && !auth.isEmpty()) {
                request.header("Authorization", "Bearer " + auth);
            }
            try (Response response = client.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    lastError = response.code();
                    return null;
                }
                lastError = 0;
                return new JSONObject(response.body().string());
            }
        } catch (Exception e) {
            lastError = -1;
            return null;
        }
    }

    /** The session's token, from the handshake; "" when the portal refuses. */
    public static String getBearer(String mac, String host) {
        JSONObject answer = call(mac, "", "type=stb&action=handshake&token=");
        return answer == null ? "" : answer.optJSONObject("js") == null ? "" : answer.optJSONObject("js").optString("token");
    }

    /**
     * The device's profile: 0 when the portal accepts the device, 2 when it asks for a login. Keeps the
     * portal's time zone and the account's end date.
     */
    public static int getProfiles(String mac, String host, String auth, Context ctx) {
        JSONObject answer = call(mac, auth, "type=stb&action=get_profile&hd=1&sn=&stb_type=MAG250&num_banks=2");
        JSONObject js = answer == null ? null : answer.optJSONObject("js");
        if (js == null) {
            return -1;
        }
        StalkerConstants.timezone = js.optString("default_timezone", StalkerConstants.timezone);
        StalkerConstants.deviceExpiryDate = js.optString("expire_billing_date", StalkerConstants.deviceExpiryDate);
        return js.optInt("status", -1);
    }

    public static boolean doAuth(String mac, String host, String auth, String user, String pass) {
        JSONObject answer = call(mac, auth, "type=stb&action=do_auth&login=" + Uri.encode(user) + "&password=" + Uri.encode(pass));
        return answer != null && answer.optBoolean("js", false);
    }

    /** The portal's categories of live channels ("itv"), movies ("vod") or series ("series"). */
    public static List<CategoryModel> getGenres(String mac, String host, String auth, String type) {
        List<CategoryModel> list = new ArrayList<>();
        JSONObject answer = call(mac, auth, "type=" + type + "&action=" + (type.equals("itv") ? "get_genres" : "get_categories"));
        JSONArray js = answer == null ? null : answer.optJSONArray("js");
        for (int i = 0; js != null && i < js.length(); i++) {
            Category category = Category.fromJSON(js.optJSONObject(i));
            if (category != null && !"*".equals(category.getId())) {
                list.add(new CategoryModel(category.getId(), category.getTitle()));
            }
        }
        return list;
    }

    /** The items of pages from+1 to to+1 (the portal counts pages from 1) of a list. */
    private static List<JSONObject> getPages(String mac, String auth, String query, int from, int to) {
        List<JSONObject> items = new ArrayList<>();
        for (int page = from + 1; page <= to + 1; page++) {
            JSONObject answer = call(mac, auth, query + "&p=" + page);
            JSONObject js = answer == null ? null : answer.optJSONObject("js");
            if (js == null) {
                break;
            }
            StalkerConstants.totalItems = js.optInt("total_items");
            StalkerConstants.maxPageItems = js.optInt("max_page_items", StalkerConstants.maxPageItems);
            MyApp.Total_item = StalkerConstants.totalItems;
            JSONArray data = js.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                items.add(data.optJSONObject(i));
            }
            if (data == null || data.length() == 0) {
                break;
            }
        }
        return items;
    }

    public static List<EPGChannel> getChannelsOfCat(String mac, String host, String auth, CategoryModel cat, int from, int to, Context ctx) {
        List<EPGChannel> channels = new ArrayList<>();
        for (JSONObject json : getPages(mac, auth, "type=itv&action=get_ordered_list&genre=" + Uri.encode(cat.getId()) + "&fav=0&sortby=number", from, to)) {
            EPGChannel channel = new EPGChannel();
            channel.setStream_id(json.optString("id"));
            channel.setNum(json.optString("number"));
            channel.setName(json.optString("name"));
            channel.setDirect_source(json.optString("cmd"));
            channel.setStream_icon(json.optString("logo"));
            channel.setCategory_id(json.optString("tv_genre_id"));
            channel.setTv_archive(json.optString("archive", "0"));
            channel.setId(json.optString("xmltv_id", json.optString("id")));
            channel.setIs_locked(json.optInt("censored") == 1);
            channels.add(channel);
        }
        cat.setTotalItems(StalkerConstants.totalItems);
        return channels;
    }

    public static List<MovieModel> getMoviesOfCat(String mac, String host, String auth, CategoryModel cat, int from, int to) {
        List<MovieModel> movies = new ArrayList<>();
        for (JSONObject json : getPages(mac, auth, "type=vod&action=get_ordered_list&category=" + Uri.encode(cat.getId()) + "&sortby=added", from, to)) {
            movies.add(MovieModel.fromJSON(json, host));
        }
        return movies;
    }

    public static List<SeriesModel> getSeriesOfCat(String mac, String host, String auth, CategoryModel cat, int from, int to) {
        List<SeriesModel> series = new ArrayList<>();
        for (JSONObject json : getPages(mac, auth, "type=series&action=get_ordered_list&category=" + Uri.encode(cat.getId()) + "&sortby=added", from, to)) {
            series.add(SeriesModel.fromJSON(json, host));
        }
        return series;
    }

    /**
     * The seasons of a series (its movie_id) on one page of the portal's list: each season's name,
     * play command and episode numbers.
     */
    public static List<SeriesFile> getSeriesFiles(String mac, String host, String auth, SeriesModel series, int page, String seasonId, String episodeId) {
        List<SeriesFile> files = new ArrayList<>();
        JSONObject answer = call(mac, auth, "type=series&action=get_ordered_list&movie_id=" + Uri.encode(series.getSeries_id())
                + "&season_id=" + Uri.encode(seasonId) + "&episode_id=" + Uri.encode(episodeId) + "&p=" + page);
        JSONObject js = answer == null ? null : answer.optJSONObject("js");
        JSONArray data = js == null ? null : js.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject json = data.optJSONObject(i);
            SeriesFile file = new SeriesFile();
            file.name = json.optString("name");
            file.cmd = json.optString("cmd");
            JSONArray episodes = json.optJSONArray("series");
            for (int j = 0; episodes != null && j < episodes.length(); j++) {
                file.series.add(episodes.optString(j));
            }
            files.add(file);
        }
        return files;
    }

    /** The playable URL of a link the portal makes for a command: the part after "ffmpeg ". */
    private static String createLink(String mac, String auth, String query) {
        JSONObject answer = call(mac, auth, query);
        JSONObject js = answer == null ? null : answer.optJSONObject("js");
        if (js == null) {
            return "";
        }
        if (js.has("link_id")) {
            StalkerConstants.tvplay_linkid = js.optString("link_id");
        }
        String cmd = js.optString("cmd");
        int blank = cmd.indexOf(' ');
        return blank > 0 ? cmd.substring(blank + 1) : cmd;
    }

    /** A live channel's stream URL; "" when the portal makes none. */
    public static String createTmpUrl(String mac, String host, String auth, String cmd, String streamId) {
        return createLink(mac, auth, "type=itv&action=create_link&cmd=" + Uri.encode(cmd) + "&series=&forced_storage=0&disable_ad=0&download=0");
    }

    public static String createVodTmpUrl(String mac, String host, String auth, String cmd, String series, String extra) {
        return createLink(mac, auth, "type=vod&action=create_link&cmd=" + Uri.encode(cmd) + "&series=" + Uri.encode(series) + "&forced_storage=" + Uri.encode(extra));
    }

    public static String createSeriesTmpUrl(String mac, String host, String auth, String cmd, String episode, String extra) {
        return createLink(mac, auth, "type=series&action=create_link&cmd=" + Uri.encode(cmd) + "&series=" + Uri.encode(episode) + "&forced_storage=" + Uri.encode(extra));
    }

    /** A portal link of another type, e.g. "tv_archive" for a programme of the archive. */
    public static String createTmpUrl(String mac, String host, String auth, String type, String cmd, String series, String download, String forcedStorage, String disableAd) {
        return createLink(mac, auth, "type=" + type + "&action=create_link&cmd=" + Uri.encode(cmd) + "&series=" + Uri.encode(series)
                + "&download=" + Uri.encode(download) + "&forced_storage=" + Uri.encode(forcedStorage) + "&disable_ad=" + Uri.encode(disableAd));
    }

    /**
     * The portal's days of the archive (f_human, f_mysql, today); the screen that asks parses them,
     * so the TV guide also keeps them as its dates.
     */
    public static List<CatchupModel> getEpgOfWeek(String mac, String host, String auth, Object ctx) {
        JSONObject answer = call(mac, auth, "type=epg&action=get_week");
        try {
            if (ctx instanceof TvGuideActivity) {
                return TvGuideActivity.DayOfWeekFromJSON(answer, ctx);
            }
            if (ctx instanceof RadioActivity) {
                return RadioActivity.DayOfWeekFromJSON(answer, ctx);
            }
            return LiveActivity.DayOfWeekFromJSON(answer, ctx);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /** The programme on now on a channel and the ones after it. */
    public static CatchupModel getShortEpg(String mac, String host, String auth, String chId) {
        JSONObject answer = call(mac, auth, "type=itv&action=get_short_epg&ch_id=" + Uri.encode(chId) + "&size=10");
        return answer == null ? null : programs(answer.optJSONArray("js"));
    }

    /**
     * A page of a channel's programmes of a date (yyyy-MM-dd); page "0" is the one holding the
     * programme on now. Keeps the day's count in StalkerConstants.totalItems.
     */
    public static CatchupModel getEpgTable(String mac, String host, String auth, String chId, String date, String page) {
        JSONObject answer = call(mac, auth, "type=itv&action=get_simple_data_table&ch_id=" + Uri.encode(chId) + "&date=" + Uri.encode(date) + "&p=" + Uri.encode(page));
        JSONObject js = answer == null ? null : answer.optJSONObject("js");
        if (js != null) {
            StalkerConstants.totalItems = js.optInt("total_items");
            StalkerConstants.maxPageItems = js.optInt("max_page_items", StalkerConstants.maxPageItems);
        }
        return programs(js == null ? null : js.optJSONArray("data"));
    }

    private static CatchupModel programs(JSONArray data) {
        CatchupModel model = new CatchupModel();
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject json = data.optJSONObject(i);
            CatchupModel.Program program = new CatchupModel.Program();
            program.name = json.optString("name");
            program.t_time = json.optString("t_time");
            program.t_time_to = json.optString("t_time_to");
            program.cmd = json.optString("cmd");
            program.descr = json.optString("descr");
            program.mark_archive = json.optInt("mark_archive");
            program.start_ts = json.optLong("start_ts");
            model.getPrograms().add(program);
        }
        return model;
    }

    /** Tells the portal that a channel plays. */
    public static void setTvPlayLog(String mac, String host, String auth, int streamId, int linkId) {
        call(mac, auth, "type=stb&action=log&real_action=play&param=&content_id=" + streamId + "&tmp_link_id=" + linkId);
    }
}
