// Stand-in for an Xtream-codes style IPTV panel (an outside server that can't be had here): player_api.php
// (login and the catalogue actions), get.php (the M3U playlist), the live/movie/series stream paths and
// streaming/timeshift.php, all answered from stubs/data/catalogue.json and epg.json. Every stream path
// serves the same tiny MPEG-TS file (stubs/data/media/sample.ts); what counts is that the request arrives.
package com.zalriren.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers player_api.php actions, get.php playlists, stream paths and timeshift.php from the fixed
 * catalogue, checking the name and password on each request. A real Xtream-codes panel streams
 * each channel's own content. This stub instead sends one and the same MPEG-TS file for every live
 * channel and every catch-up request. For movies and episodes it sends an MP4 built on request, of
 * the listed length, whose single sample holds no real audio or picture.
 */
final class Panel {
    private static final Pattern STREAM = Pattern.compile("/(live|movie|series)/([^/]+)/([^/]+)/(\\d+)\\.(\\w+)");
    private final Catalogue cat;
    private final int port;

    Panel(Catalogue cat, int port) {
        this.cat = cat;
        this.port = port;
    }

    void handle(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = Util.params(ex);
        Matcher m = STREAM.matcher(path);
        if (path.equals("/player_api.php")) playerApi(ex, q);
        else if (path.equals("/get.php")) m3u(ex, q);
        else if (path.equals("/streaming/timeshift.php")) timeshift(ex, q);
        else if (m.matches()) stream(ex, m);
        else if (path.startsWith("/img/")) Util.image(ex, path.substring(5));
        else Util.text(ex, 404, "Not found");
    }

    // ---- player_api.php ----

    private void playerApi(HttpExchange ex, Map<String, String> q) throws IOException {
        String u = q.getOrDefault("username", ""), p = q.getOrDefault("password", "");
        JsonObject user = cat.user(u, p);
        String action = q.getOrDefault("action", "");
        if (user == null) { // what a panel answers to a wrong name or password, for every action
            JsonObject info = new JsonObject();
            info.addProperty("auth", 0);
            JsonObject out = new JsonObject();
            out.add("user_info", info);
            Util.json(ex, 200, out);
            return;
        }
        if (action.isEmpty()) {
            Util.json(ex, 200, login(user));
            return;
        }
        if (cat.expired(user)) { // an expired account logs in (status "Expired") but gets no content
            Util.json(ex, 200, new JsonArray());
            return;
        }
        String category = q.get("category_id");
        JsonElement out;
        switch (action) {
            case "get_live_categories": out = categories("live_categories"); break;
            case "get_vod_categories": out = categories("vod_categories"); break;
            case "get_series_categories": out = categories("series_categories"); break;
            case "get_live_streams": out = liveStreams(category); break;
            case "get_vod_streams": out = vodStreams(category); break;
            case "get_series": out = series(category); break;
            case "get_vod_info": out = vodInfo(q.get("vod_id")); break;
            case "get_series_info": out = seriesInfo(q.get("series_id")); break;
            case "get_short_epg": out = epg(q.get("stream_id"), parseInt(q.get("limit"), 4), false); break;
            case "get_simple_data_table": out = epg(q.get("stream_id"), 0, true); break;
            default: out = new JsonArray();
        }
        Util.json(ex, 200, out);
    }

    private JsonObject login(JsonObject user) {
        long now = Catalogue.now();
        JsonObject ui = new JsonObject();
        ui.addProperty("username", user.get("username").getAsString());
        ui.addProperty("password", user.get("password").getAsString());
        ui.addProperty("message", "");
        ui.addProperty("auth", 1);
        ui.addProperty("status", cat.expired(user) ? "Expired" : "Active");
        ui.addProperty("exp_date", String.valueOf(cat.expiry(user)));
        ui.addProperty("is_trial", user.get("is_trial").getAsString());
        // Always "0" in this stub, whereas a real panel reports the account's connections open at
        // that moment.
        ui.addProperty("active_cons", "0");
        ui.addProperty("created_at", String.valueOf(cat.created(user)));
        ui.addProperty("max_connections", user.get("max_connections").getAsString());
        JsonArray formats = new JsonArray();
        formats.add("m3u8");
        formats.add("ts");
        ui.add("allowed_output_formats", formats);
        JsonObject si = new JsonObject();
        si.addProperty("url", "127.0.0.1");
        si.addProperty("port", String.valueOf(port));
        si.addProperty("https_port", "");
        si.addProperty("server_protocol", "http");
        si.addProperty("rtmp_port", "");
        si.addProperty("timezone", cat.zone().getId());
        si.addProperty("timestamp_now", now);
        si.addProperty("time_now", cat.full(now));
        JsonObject out = new JsonObject();
        out.add("user_info", ui);
        out.add("server_info", si);
        return out;
    }

    private JsonArray categories(String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.list(key)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("parent_id", 0);
            out.add(c);
        }
        return out;
    }

    private JsonArray liveStreams(String category) {
        JsonArray out = new JsonArray();
        List<JsonObject> list = cat.inCategory("live_streams", category);
        for (int i = 0; i < list.size(); i++) {
            JsonObject c = list.get(i), o = new JsonObject();
            o.addProperty("num", i + 1);
            o.addProperty("name", c.get("name").getAsString());
            o.addProperty("stream_type", Catalogue.str(c, "stream_type", "live"));
            o.addProperty("stream_id", c.get("stream_id").getAsInt());
            // Every channel gets the same logo address in this stub, where a real panel gives each
            // channel's own icon.
            o.addProperty("stream_icon", cat.http + "/img/logo.png");
            o.addProperty("epg_channel_id", Catalogue.str(c, "epg_channel_id", ""));
            o.addProperty("added", cat.added(i));
            o.addProperty("category_id", c.get("category_id").getAsString());
            o.addProperty("custom_sid", "");
            o.addProperty("tv_archive", Catalogue.archive(c) ? 1 : 0);
            o.addProperty("direct_source", "");
            o.addProperty("tv_archive_duration", c.has("tv_archive_duration") ? c.get("tv_archive_duration").getAsInt() : 0);
            out.add(o);
        }
        return out;
    }

    private JsonObject movieItem(JsonObject m, int i) {
        JsonObject o = new JsonObject();
        o.addProperty("num", i + 1);
        o.addProperty("name", m.get("name").getAsString());
        o.addProperty("stream_type", "movie");
        o.addProperty("stream_id", m.get("stream_id").getAsInt());
        o.addProperty("stream_icon", cat.http + "/img/poster.png");
        o.addProperty("rating", m.get("rating").getAsString());
        o.addProperty("rating_5based", Math.round(m.get("rating").getAsDouble() * 5) / 10.0);
        o.addProperty("added", cat.added(i));
        o.addProperty("category_id", m.get("category_id").getAsString());
        o.addProperty("container_extension", m.get("ext").getAsString());
        o.addProperty("custom_sid", "");
        o.addProperty("direct_source", "");
        return o;
    }

    private JsonArray vodStreams(String category) {
        JsonArray out = new JsonArray();
        List<JsonObject> list = cat.inCategory("vod_streams", category);
        for (int i = 0; i < list.size(); i++) out.add(movieItem(list.get(i), i));
        return out;
    }

    private JsonObject seriesItem(JsonObject s, int i) {
        JsonObject o = new JsonObject();
        o.addProperty("num", i + 1);
        o.addProperty("name", s.get("name").getAsString());
        o.addProperty("series_id", s.get("series_id").getAsInt());
        o.addProperty("cover", cat.http + "/img/poster.png");
        o.addProperty("plot", s.get("plot").getAsString());
        o.addProperty("cast", s.get("cast").getAsString());
        o.addProperty("director", s.get("director").getAsString());
        o.addProperty("genre", s.get("genre").getAsString());
        o.addProperty("releaseDate", s.get("year").getAsString() + "-09-01");
        o.addProperty("last_modified", cat.added(i));
        o.addProperty("rating", s.get("rating").getAsString());
        o.addProperty("rating_5based", Math.round(s.get("rating").getAsDouble() * 5) / 10.0);
        JsonArray backdrops = new JsonArray();
        backdrops.add(cat.http + "/img/poster.png");
        o.add("backdrop_path", backdrops);
        o.addProperty("youtube_trailer", "");
        o.addProperty("episode_run_time", "45");
        o.addProperty("category_id", s.get("category_id").getAsString());
        return o;
    }

    private JsonArray series(String category) {
        JsonArray out = new JsonArray();
        List<JsonObject> list = cat.inCategory("series", category);
        for (int i = 0; i < list.size(); i++) out.add(seriesItem(list.get(i), i));
        return out;
    }

    private JsonElement vodInfo(String id) {
        JsonObject m = cat.find("vod_streams", "stream_id", id);
        if (m == null) return new JsonArray();
        StringBuilder actors = new StringBuilder();
        for (JsonElement c : m.getAsJsonArray("cast")) {
            JsonObject person = cat.person(c.getAsJsonArray().get(0).getAsString());
            if (person != null) actors.append(actors.length() > 0 ? ", " : "").append(person.get("name").getAsString());
        }
        int minutes = m.get("minutes").getAsInt();
        JsonObject info = new JsonObject();
        info.addProperty("name", m.get("name").getAsString());
        info.addProperty("tmdb_id", m.get("tmdb_id").getAsString());
        info.addProperty("movie_image", cat.http + "/img/poster.png");
        info.addProperty("backdrop", cat.http + "/img/poster.png");
        JsonArray backdrops = new JsonArray();
        backdrops.add(cat.http + "/img/poster.png");
        info.add("backdrop_path", backdrops);
        info.addProperty("youtube_trailer", m.get("trailer").getAsString());
        info.addProperty("genre", m.get("genre").getAsString());
        info.addProperty("plot", m.get("plot").getAsString());
        info.addProperty("description", m.get("plot").getAsString());
        info.addProperty("cast", actors.toString());
        info.addProperty("actors", actors.toString());
        info.addProperty("director", m.get("director").getAsString());
        info.addProperty("rating", m.get("rating").getAsString());
        info.addProperty("releasedate", m.get("year").getAsString() + "-06-01");
        info.addProperty("duration_secs", minutes * 60);
        info.addProperty("duration", String.format("%02d:%02d:00", minutes / 60, minutes % 60));
        info.addProperty("age", m.get("category_id").getAsString().equals("13") ? "18+" : "12+");
        // The same fixed value for every movie in this stub, where a real panel fills it from the
        // movie's metadata.
        info.addProperty("country", "Nowhere");
        JsonObject out = new JsonObject();
        out.add("info", info);
        out.add("movie_data", movieItem(m, 0));
        return out;
    }

    private JsonElement seriesInfo(String id) {
        JsonObject s = cat.find("series", "series_id", id);
        if (s == null) return new JsonArray();
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject();
        int sid = s.get("series_id").getAsInt();
        for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("seasons").entrySet()) {
            int season = Integer.parseInt(e.getKey());
            JsonArray titles = e.getValue().getAsJsonArray(), eps = new JsonArray();
            for (int i = 0; i < titles.size(); i++) {
                JsonObject ep = new JsonObject(), info = new JsonObject();
                ep.addProperty("id", String.valueOf(Catalogue.episodeId(sid, season, i + 1)));
                ep.addProperty("episode_num", i + 1);
                ep.addProperty("title", s.get("name").getAsString() + " - S" + String.format("%02dE%02d", season, i + 1)
                        + " - " + titles.get(i).getAsString());
                ep.addProperty("container_extension", s.get("ext").getAsString());
                info.addProperty("movie_image", cat.http + "/img/poster.png");
                info.addProperty("plot", titles.get(i).getAsString() + ".");
                // Every episode reports 45 minutes in this stub, the same 2700 seconds the stream
                // path builds its MP4 from, where a real panel gives each episode's own length.
                info.addProperty("duration_secs", 2700);
                info.addProperty("duration", "00:45:00");
                ep.add("info", info);
                ep.addProperty("custom_sid", "");
                ep.addProperty("added", cat.added(i));
                ep.addProperty("season", season);
                ep.addProperty("direct_source", "");
                eps.add(ep);
            }
            episodes.add(e.getKey(), eps);
            JsonObject so = new JsonObject();
            so.addProperty("id", sid * 10 + season);
            so.addProperty("name", "Season " + season);
            so.addProperty("season_number", season);
            so.addProperty("episode_count", titles.size());
            so.addProperty("air_date", (s.get("year").getAsInt() + season - 1) + "-09-01");
            so.addProperty("overview", "");
            so.addProperty("cover", cat.http + "/img/poster.png");
            seasons.add(so);
        }
        JsonObject out = new JsonObject();
        out.add("seasons", seasons);
        JsonObject info = seriesItem(s, 0);
        info.remove("num");
        info.remove("series_id");
        out.add("info", info);
        out.add("episodes", episodes);
        return out;
    }

    /**
     * get_short_epg (now and next, `limit` of them) or get_simple_data_table (the days the channel's
     * archive keeps, tv_archive_duration, and the whole of today).
     */
    private List<Catalogue.Prog> archiveAndToday(JsonObject ch) {
        List<Catalogue.Prog> out = new ArrayList<>();
        int days = Catalogue.archiveDays(ch);
        LocalDate today = LocalDate.now(cat.zone());
        for (int d = days; d >= 0; d--) out.addAll(cat.day(ch, today.minusDays(d)));
        return out;
    }

    private JsonObject epg(String streamId, int limit, boolean table) {
        JsonObject ch = streamId == null ? null : cat.find("live_streams", "stream_id", streamId);
        JsonArray listings = new JsonArray();
        if (ch != null) {
            long now = Catalogue.now();
            for (Catalogue.Prog p : table ? archiveAndToday(ch) : cat.fromNow(ch, limit)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p.id());
                o.addProperty("epg_id", "1");
                o.addProperty("title", Util.b64(p.title));
                o.addProperty("lang", "en");
                o.addProperty("start", cat.full(p.start));
                o.addProperty("end", cat.full(p.stop));
                o.addProperty("description", Util.b64(p.desc));
                o.addProperty("channel_id", Catalogue.str(ch, "epg_channel_id", ""));
                o.addProperty("start_timestamp", String.valueOf(p.start));
                o.addProperty("stop_timestamp", String.valueOf(p.stop));
                if (table) {
                    o.addProperty("now_playing", p.start <= now && now < p.stop ? 1 : 0);
                    o.addProperty("has_archive", p.archived(now) ? 1 : 0);
                }
                listings.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("epg_listings", listings);
        return out;
    }

    // ---- get.php ----

    private void m3u(HttpExchange ex, Map<String, String> q) throws IOException {
        String u = q.getOrDefault("username", ""), p = q.getOrDefault("password", "");
        JsonObject user = cat.user(u, p);
        if (user == null || cat.expired(user)) { // panels refuse the playlist with an empty error answer
            Util.send(ex, user == null ? 401 : 403, null, new byte[0]);
            return;
        }
        boolean plus = !"m3u".equals(q.get("type"));
        String liveExt = "hls".equals(q.get("output")) || "m3u8".equals(q.get("output")) ? "m3u8" : "ts";
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        for (JsonElement e : cat.list("live_streams")) {
            JsonObject c = e.getAsJsonObject();
            entry(sb, plus, c.get("name").getAsString(), Catalogue.str(c, "epg_channel_id", ""), cat.http + "/img/logo.png",
                    cat.categoryName("live_categories", c.get("category_id").getAsString()),
                    cat.http + "/live/" + u + "/" + p + "/" + c.get("stream_id").getAsString() + "." + liveExt);
        }
        for (JsonElement e : cat.list("vod_streams")) {
            JsonObject m = e.getAsJsonObject();
            entry(sb, plus, m.get("name").getAsString(), "", cat.http + "/img/poster.png",
                    cat.categoryName("vod_categories", m.get("category_id").getAsString()), cat.movieUrl(u, p, m));
        }
        for (JsonElement e : cat.list("series")) {
            JsonObject s = e.getAsJsonObject();
            String group = cat.categoryName("series_categories", s.get("category_id").getAsString());
            for (Map.Entry<String, JsonElement> season : s.getAsJsonObject("seasons").entrySet()) {
                int n = Integer.parseInt(season.getKey());
                for (int i = 1; i <= season.getValue().getAsJsonArray().size(); i++) {
                    entry(sb, plus, s.get("name").getAsString() + String.format(" S%02d E%02d", n, i), "",
                            cat.http + "/img/poster.png", group, cat.episodeUrl(u, p, s, n, i));
                }
            }
        }
        Util.send(ex, 200, "audio/x-mpegurl; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void entry(StringBuilder sb, boolean plus, String name, String tvgId, String logo, String group, String url) {
        if (plus) {
            sb.append("#EXTINF:-1 tvg-id=\"").append(tvgId).append("\" tvg-name=\"").append(name)
                    .append("\" tvg-logo=\"").append(logo).append("\" group-title=\"").append(group).append("\",");
        } else {
            sb.append("#EXTINF:-1,");
        }
        sb.append(name).append('\n').append(url).append('\n');
    }

    // ---- streams ----

    private void stream(HttpExchange ex, Matcher m) throws IOException {
        JsonObject user = cat.user(m.group(2), m.group(3));
        if (user == null || cat.expired(user)) {
            Util.send(ex, user == null ? 401 : 403, null, new byte[0]);
            return;
        }
        String kind = m.group(1), id = m.group(4);
        boolean known = kind.equals("live") ? cat.find("live_streams", "stream_id", id) != null
                : kind.equals("movie") ? cat.find("vod_streams", "stream_id", id) != null
                : cat.episode(id) != null;
        if (!known) Util.text(ex, 404, "Not found");
        else if (kind.equals("movie")) {
            // a movie as long as the catalogue says
            long minutes = cat.find("vod_streams", "stream_id", id).get("minutes").getAsLong();
            Util.bytes(ex, Media.mp4(minutes * 60_000L), "video/mp4");
        } else if (kind.equals("series")) {
            // an episode as long as get_series_info says (duration_secs 2700)
            Util.bytes(ex, Media.mp4(2700_000L), "video/mp4");
        } else Util.file(ex, Util.data("media/sample.ts"), Util.mediaType(m.group(5)));
    }

    private void timeshift(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject user = cat.user(q.getOrDefault("username", ""), q.getOrDefault("password", ""));
        if (user == null || cat.expired(user)) {
            Util.send(ex, user == null ? 401 : 403, null, new byte[0]);
            return;
        }
        JsonObject ch = cat.find("live_streams", "stream_id", q.get("stream"));
        long start;
        try {
            start = LocalDateTime.parse(q.getOrDefault("start", ""), DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm"))
                    .atZone(cat.zone()).toEpochSecond();
        } catch (DateTimeParseException e) {
            Util.text(ex, 400, "Bad start");
            return;
        }
        long now = Catalogue.now();
        if (ch == null || !Catalogue.archive(ch) || start >= now || start < now - Catalogue.archiveDays(ch) * 86400L
                || parseInt(q.get("duration"), 0) <= 0) {
            Util.text(ex, 404, "Not found");
            return;
        }
        // Here the duration only has to be positive and the start only has to fall inside the
        // archive window. The same file goes back for every programme, where a real panel sends
        // the recorded piece beginning at start and lasting duration minutes.
        Util.file(ex, Util.data("media/sample.ts"), "video/mp2t");
    }

    static int parseInt(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
