// Stand-in for the TMDB v3 web API and its image host (outside servers that can't be had here): movie
// details, credits, videos and person, built from the movies and people of stubs/data/catalogue.json
// (a movie's tmdb_id links it), with the api_key checked; images are served under /t/p/<size>/<file>.
package com.zalriren.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks the api_key, then answers movie details, credits, videos and person lookups from
 * catalogue entries, with TMDB's 401 code 7 and 404 code 34 errors.
 */
final class Tmdb {
    private static final Pattern MOVIE = Pattern.compile("/3/movie/(\\d+)(/credits|/videos)?");
    private static final Pattern PERSON = Pattern.compile("/3/person/(\\d+)");
    private final Catalogue cat;

    Tmdb(Catalogue cat) {
        this.cat = cat;
    }

    void handle(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/t/p/")) { // image host: /t/p/w500/poster.png
            // The size segment is ignored, so w500 and original give the same file, unlike TMDB,
            // which serves each size scaled.
            Util.image(ex, path.substring(path.lastIndexOf('/') + 1));
            return;
        }
        Map<String, String> q = Util.params(ex);
        if (!cat.root.getAsJsonObject("tmdb").get("api_key").getAsString().equals(q.get("api_key"))) {
            Util.json(ex, 401, error(7, "Invalid API key: You must be granted a valid key."));
            return;
        }
        Matcher m = MOVIE.matcher(path), p = PERSON.matcher(path);
        JsonObject out = null;
        if (m.matches()) {
            JsonObject movie = cat.find("vod_streams", "tmdb_id", m.group(1));
            if (movie != null) {
                out = m.group(2) == null ? details(movie) : m.group(2).equals("/credits") ? credits(movie) : videos(movie);
            }
        } else if (p.matches()) {
            JsonObject person = cat.person(p.group(1));
            if (person != null) out = person(person);
        }
        if (out == null) Util.json(ex, 404, error(34, "The resource you requested could not be found."));
        else Util.json(ex, 200, out);
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", code);
        o.addProperty("status_message", message);
        o.addProperty("success", false);
        return o;
    }

    private static JsonObject details(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.get("tmdb_id").getAsInt());
        o.addProperty("title", m.get("name").getAsString());
        o.addProperty("original_title", m.get("name").getAsString());
        o.addProperty("overview", m.get("plot").getAsString());
        // Every movie gets the same poster and backdrop file, where TMDB gives each movie its own.
        o.addProperty("poster_path", "/poster.png");
        o.addProperty("backdrop_path", "/theme1.png");
        o.addProperty("vote_average", m.get("rating").getAsDouble());
        o.addProperty("vote_count", 100 + m.get("stream_id").getAsInt());
        o.addProperty("runtime", m.get("minutes").getAsInt());
        o.addProperty("release_date", m.get("year").getAsString() + "-06-01");
        JsonArray genres = new JsonArray();
        int n = 0;
        for (String g : m.get("genre").getAsString().split(",\\s*")) {
            JsonObject genre = new JsonObject();
            // Genre ids are only positions 1, 2, 3 in the listed order, unlike TMDB, which gives
            // each genre a fixed id.
            genre.addProperty("id", ++n);
            genre.addProperty("name", g);
            genres.add(genre);
        }
        o.add("genres", genres);
        return o;
    }

    private JsonObject credits(JsonObject m) {
        JsonArray cast = new JsonArray();
        int order = 0, tmdb = m.get("tmdb_id").getAsInt();
        for (JsonElement e : m.getAsJsonArray("cast")) {
            JsonObject person = cat.person(e.getAsJsonArray().get(0).getAsString());
            if (person == null) continue;
            JsonObject c = new JsonObject();
            c.addProperty("adult", false);
            c.addProperty("id", person.get("id").getAsInt());
            c.addProperty("known_for_department", "Acting");
            c.addProperty("name", person.get("name").getAsString());
            c.addProperty("original_name", person.get("name").getAsString());
            c.addProperty("popularity", person.get("popularity").getAsDouble());
            c.addProperty("profile_path", "/person.png");
            c.addProperty("cast_id", order + 1);
            c.addProperty("character", e.getAsJsonArray().get(1).getAsString());
            c.addProperty("credit_id", String.format("%012x%012x", tmdb, person.get("id").getAsInt()));
            c.addProperty("order", order++);
            cast.add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", tmdb);
        o.add("cast", cast);
        // Crew is always empty in this stub, unlike TMDB, which lists the film's crew.
        o.add("crew", new JsonArray());
        return o;
    }

    private static JsonObject videos(JsonObject m) {
        JsonArray results = new JsonArray();
        String key = m.get("trailer").getAsString();
        if (!key.isEmpty()) {
            JsonObject v = new JsonObject();
            v.addProperty("iso_639_1", "en");
            v.addProperty("iso_3166_1", "US");
            v.addProperty("name", m.get("name").getAsString() + " - Official Trailer");
            v.addProperty("key", key);
            v.addProperty("site", "YouTube");
            v.addProperty("size", 1080);
            v.addProperty("type", "Trailer");
            v.addProperty("official", true);
            v.addProperty("id", String.format("%024x", m.get("stream_id").getAsInt()));
            results.add(v);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", m.get("tmdb_id").getAsInt());
        o.add("results", results);
        return o;
    }

    private static JsonObject person(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.get("id").getAsInt());
        o.addProperty("name", p.get("name").getAsString());
        o.addProperty("birthday", p.get("birthday").getAsString());
        o.addProperty("biography", p.get("biography").getAsString());
        o.addProperty("profile_path", "/person.png");
        o.addProperty("known_for_department", "Acting");
        return o;
    }
}
