// Stand-in for a Stalker/MAG middleware portal (an outside server that can't be had here): load.php with
// the JSON actions of the STB protocol (handshake, profile, auth, live/VOD/series lists, links, EPG),
// answered from the same catalogue as the Xtream-style stand-in (stubs/data/catalogue.json, epg.json).
// Every action but handshake needs "Authorization: Bearer <token>" from a handshake; content actions also
// need the device accepted: its MAC (cookie "mac") is registered in the data, or do_auth succeeded.
package com.zalriren.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Portal {
    private static final int EPG_PAGE = 10;
    private final Catalogue cat;
    private final JsonObject conf;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger linkIds = new AtomicInteger(1);

    private static final class Session {
        volatile String mac = "";
        volatile boolean accepted;
    }

    Portal(Catalogue cat) {
        this.cat = cat;
        this.conf = cat.root.getAsJsonObject("portal");
    }

    /** Forgets every token, so the next request with an old one gets 403 (the app then handshakes again). */
    void expireTokens() {
        sessions.clear();
    }

    void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = Util.params(ex);
        String call = q.getOrDefault("type", "") + ":" + q.getOrDefault("action", "");
        if (call.equals("stb:handshake")) {
            String token = hex(16);
            Session s = new Session();
            s.mac = mac(ex, q);
            sessions.put(token, s);
            JsonObject js = new JsonObject();
            js.addProperty("token", token);
            js.addProperty("random", hex(20));
            reply(ex, js);
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Session s = auth == null ? null : sessions.get(auth.replaceFirst("(?i)^Bearer\\s+", "").trim());
        if (s == null) {
            Util.text(ex, 403, "Authorization failed.");
            return;
        }
        String mac = mac(ex, q);
        if (!mac.isEmpty()) s.mac = mac;
        switch (call) {
            case "stb:get_profile": reply(ex, profile(s)); return;
            case "stb:do_auth": {
                JsonObject user = cat.user(q.getOrDefault("login", ""), q.getOrDefault("password", ""));
                boolean ok = user != null && !cat.expired(user);
                s.accepted |= ok;
                reply(ex, new JsonPrimitive(ok));
                return;
            }
            case "stb:log": reply(ex, new JsonPrimitive(1)); return;
            default:
        }
        if (!s.accepted) { // a token whose device was not accepted gets empty answers
            reply(ex, new JsonArray());
            return;
        }
        String p = q.getOrDefault("p", "1");
        switch (call) {
            case "account_info:get_main_info": {
                JsonObject js = new JsonObject();
                js.addProperty("mac", s.mac);
                js.addProperty("phone", conf.get("end_date").getAsString());
                js.addProperty("end_date", conf.get("end_date").getAsString());
                reply(ex, js);
                return;
            }
            case "itv:get_genres": reply(ex, genres("live_categories", true)); return;
            case "vod:get_categories": reply(ex, genres("vod_categories", false)); return;
            case "series:get_categories": reply(ex, genres("series_categories", false)); return;
            case "itv:get_all_channels": reply(ex, page(channels("*"), 1, Integer.MAX_VALUE)); return;
            case "itv:get_ordered_list": reply(ex, page(channels(q.get("genre")), Panel.parseInt(p, 1), pageSize())); return;
            case "itv:create_link": reply(ex, liveLink(q.getOrDefault("cmd", ""))); return;
            case "itv:get_short_epg": reply(ex, shortEpg(q.get("ch_id"), Panel.parseInt(q.get("size"), 10))); return;
            case "itv:get_simple_data_table": reply(ex, epgTable(q.get("ch_id"), q.get("date"), Panel.parseInt(q.get("p"), 0))); return;
            case "itv:get_epg_info": reply(ex, epgInfo(Panel.parseInt(q.get("period"), 3))); return;
            case "epg:get_week": reply(ex, week()); return;
            case "tv_archive:create_link": reply(ex, archiveLink(q.getOrDefault("cmd", ""))); return;
            case "vod:get_ordered_list":
            case "series:get_ordered_list": reply(ex, vodList(call.startsWith("series"), q)); return;
            case "vod:create_link":
            case "series:create_link": reply(ex, vodLink(q.getOrDefault("cmd", ""), q.getOrDefault("series", ""))); return;
            default: reply(ex, new JsonArray());
        }
    }

    private static void reply(HttpExchange ex, JsonElement js) throws IOException {
        JsonObject out = new JsonObject();
        out.add("js", js);
        Util.json(ex, 200, out);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    /** The device MAC: cookie "mac=..." as MAG boxes send it, else a "mac" parameter. */
    private static String mac(HttpExchange ex, Map<String, String> q) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        Matcher m = cookie == null ? null : Pattern.compile("(?:^|;\\s*)mac=([^;]*)").matcher(cookie);
        String mac = m != null && m.find() ? Util.decode(m.group(1)) : q.getOrDefault("mac", "");
        return mac.trim().toUpperCase(Locale.ROOT);
    }

    private int pageSize() {
        return conf.get("page_size").getAsInt();
    }

    private JsonObject profile(Session s) {
        for (JsonElement e : conf.getAsJsonArray("macs")) s.accepted |= e.getAsString().equalsIgnoreCase(s.mac);
        JsonObject js = new JsonObject();
        js.addProperty("id", Math.abs(s.mac.hashCode() % 100000));
        js.addProperty("name", conf.get("profile_name").getAsString());
        js.addProperty("mac", s.mac);
        js.addProperty("status", s.accepted ? 0 : 2); // 2: the portal wants do_auth with login and password
        js.addProperty("blocked", "0");
        js.addProperty("expire_billing_date", conf.get("end_date").getAsString());
        js.addProperty("default_timezone", cat.zone().getId());
        js.addProperty("locale", "en_GB.utf8");
        js.addProperty("parent_password", "0000");
        js.addProperty("watchdog_timeout", 120);
        return js;
    }

    private static boolean adult(String categoryName) {
        return categoryName.toLowerCase(Locale.ROOT).contains("adult");
    }

    /** Categories as [{id, title, alias, censored}]; for live TV only those with TV (not radio) channels. */
    private JsonArray genres(String key, boolean tvOnly) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.list(key)) {
            JsonObject c = e.getAsJsonObject(), g = new JsonObject();
            String id = c.get("category_id").getAsString(), name = c.get("category_name").getAsString();
            if (tvOnly && channels(id).isEmpty()) continue;
            g.addProperty("id", id);
            g.addProperty("title", name);
            g.addProperty("alias", name.toLowerCase(Locale.ROOT));
            g.addProperty("censored", adult(name) ? 1 : 0);
            out.add(g);
        }
        return out;
    }

    private static JsonObject page(List<JsonObject> items, int p, int size) {
        p = Math.max(p, 1); // a page past the end has no data
        JsonArray data = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(items.size(), (long) p * size); i++) data.add(items.get(i));
        JsonObject js = new JsonObject();
        js.addProperty("total_items", items.size());
        js.addProperty("max_page_items", size == Integer.MAX_VALUE ? items.size() : size);
        js.addProperty("selected_item", 0);
        js.addProperty("cur_page", p);
        js.add("data", data);
        return js;
    }

    // ---- live TV ----

    private List<JsonObject> channels(String genre) {
        List<JsonObject> out = new ArrayList<>();
        int number = 0;
        for (JsonObject c : cat.inCategory("live_streams", null)) {
            if (Catalogue.radio(c)) continue;
            number++;
            String cid = c.get("category_id").getAsString();
            if (genre != null && !genre.isEmpty() && !genre.equals("*") && !genre.equals(cid)) continue;
            JsonObject o = new JsonObject();
            String id = c.get("stream_id").getAsString();
            o.addProperty("id", id);
            o.addProperty("name", c.get("name").getAsString());
            o.addProperty("number", String.valueOf(number));
            o.addProperty("cmd", "ffmpeg http://localhost/ch/" + id + "_");
            o.addProperty("logo", cat.http + "/img/logo.png");
            o.addProperty("tv_genre_id", cid);
            o.addProperty("xmltv_id", Catalogue.str(c, "epg_channel_id", ""));
            o.addProperty("censored", adult(cat.categoryName("live_categories", cid)) ? 1 : 0);
            o.addProperty("archive", Catalogue.archive(c) ? 1 : 0);
            o.addProperty("tv_archive_duration", c.has("tv_archive_duration") ? c.get("tv_archive_duration").getAsInt() * 24 : 0);
            o.addProperty("use_http_tmp_link", "1");
            out.add(o);
        }
        return out;
    }

    private JsonObject streamUser() {
        return cat.find("users", "username", conf.get("stream_user").getAsString());
    }

    private JsonObject link(String id, String url) {
        JsonObject js = new JsonObject();
        js.addProperty("id", id);
        js.addProperty("cmd", url.isEmpty() ? "" : "ffmpeg " + url);
        js.addProperty("link_id", url.isEmpty() ? 0 : linkIds.getAndIncrement());
        js.addProperty("load", 0);
        js.addProperty("error", url.isEmpty() ? "nothing_to_play" : "");
        return js;
    }

    /** Last word of a command: "ffmpeg http://localhost/ch/101_" gives "http://localhost/ch/101_". */
    private static String lastWord(String cmd) {
        String c = cmd.trim();
        return c.substring(c.lastIndexOf(' ') + 1);
    }

    private JsonObject liveLink(String cmd) {
        Matcher m = Pattern.compile("(?:/ch/(\\d+)_?|/(\\d+)\\.ts)$").matcher(lastWord(cmd));
        String id = m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : "";
        JsonObject u = streamUser();
        if (cat.find("live_streams", "stream_id", id) == null) return link("", "");
        return link(id, cat.liveUrl(u.get("username").getAsString(), u.get("password").getAsString(), id));
    }

    private JsonObject prog(Catalogue.Prog p, long now) {
        JsonObject o = new JsonObject();
        String ch = String.valueOf(p.streamId());
        o.addProperty("id", p.id());
        o.addProperty("ch_id", ch);
        o.addProperty("time", cat.full(p.start));
        o.addProperty("time_to", cat.full(p.stop));
        o.addProperty("duration", p.stop - p.start);
        o.addProperty("name", p.title);
        o.addProperty("descr", p.desc);
        o.addProperty("real_id", ch + "_" + p.start);
        o.addProperty("start_timestamp", p.start);
        o.addProperty("stop_timestamp", p.stop);
        o.addProperty("start_ts", p.start);
        o.addProperty("stop_ts", p.stop);
        o.addProperty("t_time", cat.hourMin(p.start));
        o.addProperty("t_time_to", cat.hourMin(p.stop));
        o.addProperty("open", p.start <= now && now < p.stop ? 1 : 0);
        o.addProperty("mark_memo", 0);
        o.addProperty("mark_archive", p.archived(now) ? 1 : 0);
        o.addProperty("cmd", p.archived(now) ? "auto /media/" + ch + "_" + p.start + ".mpg" : "");
        return o;
    }

    private JsonArray shortEpg(String chId, int size) {
        JsonObject ch = chId == null ? null : cat.find("live_streams", "stream_id", chId);
        JsonArray out = new JsonArray();
        if (ch != null) for (Catalogue.Prog p : cat.fromNow(ch, size)) out.add(prog(p, Catalogue.now()));
        return out;
    }

    /** One day of a channel, 10 a page; page 0 means the page holding the programme on now. */
    private JsonObject epgTable(String chId, String date, int p) {
        JsonObject ch = chId == null ? null : cat.find("live_streams", "stream_id", chId);
        LocalDate day;
        try {
            day = date == null || date.isEmpty() ? LocalDate.now(cat.zone()) : LocalDate.parse(date);
        } catch (RuntimeException e) {
            day = LocalDate.now(cat.zone());
        }
        long now = Catalogue.now();
        List<JsonObject> items = new ArrayList<>();
        int current = -1;
        if (ch != null) {
            for (Catalogue.Prog prog : cat.day(ch, day)) {
                if (prog.start <= now && now < prog.stop) current = items.size();
                items.add(prog(prog, now));
            }
        }
        if (p <= 0) p = current < 0 ? 1 : current / EPG_PAGE + 1;
        JsonObject js = page(items, p, EPG_PAGE);
        int cur = js.get("cur_page").getAsInt();
        if (current >= 0 && current / EPG_PAGE + 1 == cur) js.addProperty("selected_item", current % EPG_PAGE + 1);
        return js;
    }

    private JsonObject epgInfo(int hours) {
        JsonObject data = new JsonObject();
        long now = Catalogue.now();
        for (JsonObject c : cat.inCategory("live_streams", null)) {
            JsonArray progs = new JsonArray();
            for (Catalogue.Prog p : cat.fromNow(c, 48)) if (p.start < now + hours * 3600L) progs.add(prog(p, now));
            data.add(c.get("stream_id").getAsString(), progs);
        }
        JsonObject js = new JsonObject();
        js.add("data", data);
        return js;
    }

    private JsonArray week() {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now(cat.zone());
        for (int d = -7; d <= 7; d++) {
            LocalDate day = today.plusDays(d);
            JsonObject o = new JsonObject();
            o.addProperty("f_human", DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH).format(day));
            o.addProperty("f_mysql", day.toString());
            o.addProperty("today", d == 0 ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private JsonObject archiveLink(String cmd) {
        Matcher m = Pattern.compile("/media/(\\d+)_(\\d+)\\.mpg$").matcher(lastWord(cmd));
        if (!m.find()) return link("", "");
        JsonObject ch = cat.find("live_streams", "stream_id", m.group(1));
        long start = Long.parseLong(m.group(2)), now = Catalogue.now();
        if (ch == null) return link("", "");
        LocalDate day = Instant.ofEpochSecond(start).atZone(cat.zone()).toLocalDate();
        JsonObject u = streamUser();
        for (Catalogue.Prog p : cat.day(ch, day)) {
            if (p.start == start && p.archived(now)) {
                return link(m.group(1), cat.timeshiftUrl(u.get("username").getAsString(), u.get("password").getAsString(), p));
            }
        }
        return link("", "");
    }

    // ---- VOD and series ----

    private JsonObject item(String id, String name, String categoryId, String catName, String plot, String director,
                            String actors, String year, String minutes, String rating, String tmdb, String cmd) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("o_name", name);
        o.addProperty("description", plot);
        o.addProperty("director", director);
        o.addProperty("actors", actors);
        o.addProperty("age", adult(catName) ? "18+" : "12+");
        o.addProperty("year", year);
        o.addProperty("time", minutes);
        o.addProperty("rating_imdb", rating);
        o.addProperty("tmdb_id", tmdb);
        o.addProperty("censored", adult(catName) ? 1 : 0);
        o.addProperty("screenshot_uri", cat.http + "/img/poster.png");
        o.addProperty("cmd", cmd);
        o.addProperty("category_id", categoryId);
        o.addProperty("added", cat.full(Long.parseLong(cat.added(0))));
        return o;
    }

    private JsonObject movie(JsonObject m) {
        StringBuilder actors = new StringBuilder();
        for (JsonElement c : m.getAsJsonArray("cast")) {
            JsonObject person = cat.person(c.getAsJsonArray().get(0).getAsString());
            if (person != null) actors.append(actors.length() > 0 ? ", " : "").append(person.get("name").getAsString());
        }
        String cid = m.get("category_id").getAsString(), id = m.get("stream_id").getAsString();
        JsonObject o = item(id, m.get("name").getAsString(), cid, cat.categoryName("vod_categories", cid),
                m.get("plot").getAsString(), m.get("director").getAsString(), actors.toString(), m.get("year").getAsString(),
                m.get("minutes").getAsString(), m.get("rating").getAsString(), m.get("tmdb_id").getAsString(),
                "/media/" + id + ".mpg");
        o.addProperty("genres_str", m.get("genre").getAsString());
        o.addProperty("is_series", 0);
        o.addProperty("has_files", 1);
        return o;
    }

    private static String seriesCmd(int seriesId, int season, int episode) {
        JsonObject c = new JsonObject();
        c.addProperty("type", "series");
        c.addProperty("series_id", seriesId);
        if (season > 0) c.addProperty("season_num", season);
        if (episode > 0) c.addProperty("episode", episode);
        return Util.b64url(c.toString());
    }

    private JsonObject series(JsonObject s, int season, int episode) {
        String cid = s.get("category_id").getAsString();
        int sid = s.get("series_id").getAsInt();
        String id = sid + (season > 0 ? ":" + season : "") + (episode > 0 ? ":" + episode : "");
        String name = s.get("name").getAsString();
        if (season > 0 && episode == 0) name = "Season " + season;
        if (episode > 0) name = "Episode " + episode;
        String plot = s.get("plot").getAsString();
        if (episode > 0) plot = s.getAsJsonObject("seasons").getAsJsonArray(String.valueOf(season)).get(episode - 1).getAsString();
        JsonObject o = item(id, name, cid, cat.categoryName("series_categories", cid), plot, s.get("director").getAsString(),
                s.get("cast").getAsString(), s.get("year").getAsString(), "45", s.get("rating").getAsString(), "",
                seriesCmd(sid, season, episode));
        o.addProperty("genres_str", s.get("genre").getAsString());
        o.addProperty("is_series", 1);
        JsonArray numbers = new JsonArray();
        if (season > 0 && episode == 0) {
            int n = s.getAsJsonObject("seasons").getAsJsonArray(String.valueOf(season)).size();
            for (int i = 1; i <= n; i++) numbers.add(i);
            o.addProperty("is_season", 1);
            o.addProperty("season_number", season);
        }
        if (episode > 0) {
            o.addProperty("is_episode", 1);
            o.addProperty("series_number", episode);
        }
        o.add("series", numbers);
        return o;
    }

    /** Movies or series of a category; with movie_id the seasons of that series; with season_id its episodes. */
    private JsonObject vodList(boolean seriesType, Map<String, String> q) {
        List<JsonObject> items = new ArrayList<>();
        String movieId = q.getOrDefault("movie_id", ""), seasonId = q.getOrDefault("season_id", "");
        String category = q.getOrDefault("category", q.get("genre"));
        if (!movieId.isEmpty() && !movieId.equals("0")) {
            JsonObject s = cat.find("series", "series_id", movieId.split(":")[0]);
            if (s != null) {
                int season = Panel.parseInt(seasonId.contains(":") ? seasonId.substring(seasonId.lastIndexOf(':') + 1) : seasonId, 0);
                JsonArray eps = s.getAsJsonObject("seasons").getAsJsonArray(String.valueOf(season));
                if (season == 0) {
                    for (String key : s.getAsJsonObject("seasons").keySet()) items.add(series(s, Integer.parseInt(key), 0));
                } else if (eps != null) {
                    for (int i = 1; i <= eps.size(); i++) items.add(series(s, season, i));
                }
            }
        } else if (seriesType || cat.find("series_categories", "category_id", category) != null) {
            for (JsonObject s : cat.inCategory("series", category)) items.add(series(s, 0, 0));
        } else {
            for (JsonObject m : cat.inCategory("vod_streams", category)) items.add(movie(m));
        }
        return page(items, Panel.parseInt(q.getOrDefault("p", "1"), 1), pageSize());
    }

    /** "/media/ID.mpg" gives the movie; a series command (with its season) plus series=N gives episode N. */
    private JsonObject vodLink(String cmd, String episodeParam) {
        String c = lastWord(cmd);
        JsonObject u = streamUser();
        String user = u.get("username").getAsString(), pass = u.get("password").getAsString();
        Matcher m = Pattern.compile("/media/(?:file_)?(\\d+)\\.mpg$").matcher(c);
        if (m.find()) {
            JsonObject movie = cat.find("vod_streams", "stream_id", m.group(1));
            return movie == null ? link("", "") : link(m.group(1), cat.movieUrl(user, pass, movie));
        }
        try {
            JsonObject j = JsonParser.parseString(Util.unb64(c)).getAsJsonObject();
            JsonObject s = cat.find("series", "series_id", j.get("series_id").getAsString());
            int season = j.has("season_num") ? j.get("season_num").getAsInt() : 1;
            int ep = j.has("episode") ? j.get("episode").getAsInt() : Panel.parseInt(episodeParam, 1);
            if (s != null && cat.episode(String.valueOf(Catalogue.episodeId(s.get("series_id").getAsInt(), season, ep))) != null) {
                return link(String.valueOf(Catalogue.episodeId(s.get("series_id").getAsInt(), season, ep)),
                        cat.episodeUrl(user, pass, s, season, ep));
            }
        } catch (RuntimeException ignored) {
            // not a series command
        }
        return link("", "");
    }
}
