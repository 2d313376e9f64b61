// Stand-in data access: the catalogue (users, live channels, movies, series) and the programme guide
// shared by the stand-ins of the Xtream-style panel, the Stalker-style portal, the bulk EPG service and
// the TMDB-style API, which replace outside servers that can't be had here. Loaded from
// stubs/data/catalogue.json and stubs/data/epg.json.
package com.zalriren.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Catalogue {
    static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter HOUR_MIN = DateTimeFormatter.ofPattern("HH:mm");

    /** One programme: a 1-hour slot of a channel. Times are Unix seconds. */
    static final class Prog {
        final JsonObject channel;
        final long start, stop;
        final String title, desc;

        Prog(JsonObject channel, long start, long stop, String title, String desc) {
            this.channel = channel;
            this.start = start;
            this.stop = stop;
            this.title = title;
            this.desc = desc;
        }

        int streamId() {
            return channel.get("stream_id").getAsInt();
        }

        /** A number unique per channel and slot, e.g. 101 at hour 490000 gives "490000101". */
        String id() {
            return String.valueOf(start / 3600 * 1000 + streamId() % 1000);
        }

        /** Ended, and within the channel's tv_archive_duration (days), as the panel's timeshift serves it. */
        boolean archived(long now) {
            return Catalogue.archive(channel) && stop <= now && start >= now - archiveDays(channel) * 86400L;
        }
    }

    final String http; // plain HTTP stand-in base, no trailing slash
    final JsonObject root;
    final JsonObject epg;
    /** The JVM's current zone, read on each use (a test may change the default zone). */
    ZoneId zone() {
        return ZoneId.systemDefault();
    }

    Catalogue(String http) {
        this.http = http;
        this.root = Util.readJson("catalogue.json", Map.of("{http}", http)).getAsJsonObject();
        this.epg = Util.readJson("epg.json", Map.of()).getAsJsonObject();
    }

    JsonArray list(String key) {
        return root.getAsJsonArray(key);
    }

    /** The entry of list `key` whose field `idField` equals id, or null. */
    JsonObject find(String key, String idField, String id) {
        if (id == null) return null;
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(idField).getAsString().equals(id)) return o;
        }
        return null;
    }

    /** Entries of list `key` in category id (all when id is null, empty or "*"). */
    List<JsonObject> inCategory(String key, String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (categoryId == null || categoryId.isEmpty() || categoryId.equals("*")
                    || o.get("category_id").getAsString().equals(categoryId)) out.add(o);
        }
        return out;
    }

    /** A person of the TMDB-style data, or null. */
    JsonObject person(String id) {
        for (JsonElement e : root.getAsJsonObject("tmdb").getAsJsonArray("people")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    String categoryName(String listKey, String id) {
        JsonObject c = find(listKey, "category_id", id);
        return c == null ? "" : c.get("category_name").getAsString();
    }

    static String str(JsonObject o, String key, String dflt) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : dflt;
    }

    static boolean archive(JsonObject channel) {
        return channel.has("tv_archive") && channel.get("tv_archive").getAsInt() == 1;
    }

    /** The days a channel's archive keeps (tv_archive_duration), 0 without an archive. */
    static int archiveDays(JsonObject channel) {
        return archive(channel) && channel.has("tv_archive_duration") ? channel.get("tv_archive_duration").getAsInt() : 0;
    }

    static boolean radio(JsonObject channel) {
        return "radio_streams".equals(str(channel, "stream_type", "live"));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- users ----

    /** The user with this name and password, or null (unknown name or wrong password). */
    JsonObject user(String username, String password) {
        JsonObject u = find("users", "username", username);
        return u != null && u.get("password").getAsString().equals(password) ? u : null;
    }

    long expiry(JsonObject user) {
        return now() / 86400 * 86400 + user.get("exp_days").getAsLong() * 86400;
    }

    boolean expired(JsonObject user) {
        return expiry(user) <= now();
    }

    long created(JsonObject user) {
        return now() / 86400 * 86400 + user.get("created_days").getAsLong() * 86400;
    }

    /** "added" times: whole days back from today, one more per position in the list. */
    String added(int index) {
        return String.valueOf(now() / 86400 * 86400 - (index + 1) * 86400L);
    }

    // ---- series ----

    static int episodeId(int seriesId, int season, int episode) {
        return seriesId * 100 + season * 10 + episode;
    }

    /** [series, season number, episode number] of an episode id, or null. */
    Object[] episode(String id) {
        if (id == null || !id.matches("\\d{4,}")) return null;
        int n = Integer.parseInt(id);
        JsonObject s = find("series", "series_id", String.valueOf(n / 100));
        int season = n / 10 % 10, ep = n % 10;
        if (s == null) return null;
        JsonArray eps = s.getAsJsonObject("seasons").getAsJsonArray(String.valueOf(season));
        return eps != null && ep >= 1 && ep <= eps.size() ? new Object[]{s, season, ep} : null;
    }

    // ---- programmes ----

    /** The channel with this stream id or epg_channel_id, or null. */
    JsonObject channel(String id) {
        for (JsonElement e : list("live_streams")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("stream_id").getAsString().equals(id) || str(c, "epg_channel_id", "").equalsIgnoreCase(id)) return c;
        }
        return null;
    }

    /** The programmes of a channel on one local day: 1-hour slots from midnight, cycling its titles. */
    List<Prog> day(JsonObject channel, LocalDate date) {
        List<Prog> out = new ArrayList<>();
        JsonArray titles = epg.getAsJsonArray(str(channel, "epg_channel_id", ""));
        if (titles == null || titles.size() == 0) return out;
        ZonedDateTime t = date.atStartOfDay(zone()), end = date.plusDays(1).atStartOfDay(zone());
        long hour = t.toEpochSecond() / 3600;
        for (; t.isBefore(end); t = t.plusHours(1), hour++) {
            JsonArray pair = titles.get((int) (hour % titles.size())).getAsJsonArray();
            out.add(new Prog(channel, t.toEpochSecond(), t.plusHours(1).toEpochSecond(),
                    pair.get(0).getAsString(), pair.get(1).getAsString()));
        }
        return out;
    }

    List<Prog> today(JsonObject channel) {
        return day(channel, LocalDate.now(zone()));
    }

    /** Today's programmes and tomorrow's. */
    List<Prog> todayAndTomorrow(JsonObject channel) {
        List<Prog> all = new ArrayList<>(today(channel));
        all.addAll(day(channel, LocalDate.now(zone()).plusDays(1)));
        return all;
    }

    /** The programme on now and the ones after it (today and tomorrow), at most `limit`. */
    List<Prog> fromNow(JsonObject channel, int limit) {
        List<Prog> all = todayAndTomorrow(channel);
        List<Prog> out = new ArrayList<>();
        long now = now();
        for (Prog p : all) if (p.stop > now && out.size() < limit) out.add(p);
        return out;
    }

    String full(long epochSeconds) {
        return FULL.format(Instant.ofEpochSecond(epochSeconds).atZone(zone()));
    }

    String hourMin(long epochSeconds) {
        return HOUR_MIN.format(Instant.ofEpochSecond(epochSeconds).atZone(zone()));
    }

    // ---- stream addresses of the panel ----

    String liveUrl(String u, String p, String id) {
        return http + "/live/" + u + "/" + p + "/" + id + ".ts";
    }

    String movieUrl(String u, String p, JsonObject movie) {
        return http + "/movie/" + u + "/" + p + "/" + movie.get("stream_id").getAsString() + "." + str(movie, "ext", "mp4");
    }

    String episodeUrl(String u, String p, JsonObject series, int season, int ep) {
        return http + "/series/" + u + "/" + p + "/" + episodeId(series.get("series_id").getAsInt(), season, ep)
                + "." + str(series, "ext", "mp4");
    }

    /** Catch-up address of a programme: timeshift.php with start as yyyy-MM-dd:HH-mm and minutes. */
    String timeshiftUrl(String u, String p, Prog prog) {
        String start = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm").format(Instant.ofEpochSecond(prog.start).atZone(zone()));
        return http + "/streaming/timeshift.php?username=" + u + "&password=" + p + "&stream=" + prog.streamId()
                + "&start=" + start + "&duration=" + (prog.stop - prog.start) / 60;
    }
}
