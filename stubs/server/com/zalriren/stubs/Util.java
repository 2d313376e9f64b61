// Stand-in helper: the small shared pieces (query parsing, JSON and file answers with Range support,
// data file loading) of the stand-in servers that replace the app's outside servers in tests.
package com.zalriren.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Util {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private Util() {
    }

    /** The stubs/ folder: relative to the working directory, else the zalriren.stubs.dir setting. */
    static Path stubsDir() {
        File local = new File("stubs/data/backend.json");
        if (local.isFile()) return Paths.get("stubs").toAbsolutePath();
        String dir = System.getProperty("zalriren.stubs.dir");
        if (dir != null && new File(dir, "data/backend.json").isFile()) return Paths.get(dir).toAbsolutePath();
        throw new IllegalStateException("stubs/ not found from " + new File(".").getAbsolutePath()
                + "; run in the project root or set -Dzalriren.stubs.dir");
    }

    static Path data(String name) {
        return stubsDir().resolve("data").resolve(name);
    }

    /** Reads a data file (JSON with an opening comment), replacing each placeholder first. */
    static JsonElement readJson(String name, Map<String, String> placeholders) {
        try {
            String text = Files.readString(data(name), StandardCharsets.UTF_8);
            for (Map.Entry<String, String> e : placeholders.entrySet()) text = text.replace(e.getKey(), e.getValue());
            return JsonParser.parseString(text); // lenient: the leading /* */ comment is skipped
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    /** The request path with doubled slashes folded ("//coupon_code_api.php" is "/coupon_code_api.php"). */
    static String path(HttpExchange ex) {
        return ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
    }

    /** Query parameters, plus the form parameters of a urlencoded POST body. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        parseInto(out, ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if ("POST".equals(ex.getRequestMethod()) && type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseInto(out, body(ex));
        }
        return out;
    }

    private static void parseInto(Map<String, String> out, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(decode(k), decode(v));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** URL-safe Base64 without padding: survives a query string even when the client does not encode it. */
    static String b64url(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** Decodes either Base64 alphabet, with or without padding; "" when it is not Base64. */
    static String unb64(String s) {
        try {
            String url = s.trim().replace('+', '-').replace('/', '_').replace("=", "");
            return new String(Base64.getUrlDecoder().decode(url), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head || body.length == 0) {
            if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void text(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves a file; a "Range: bytes=a-b" request gets 206 with that part (players seek this way). */
    static void file(HttpExchange ex, Path file, String type) throws IOException {
        if (!Files.isRegularFile(file)) {
            text(ex, 404, "Not found");
            return;
        }
        bytes(ex, Files.readAllBytes(file), type);
    }

    /** Sends all, or the part a Range header asks for. */
    static void bytes(HttpExchange ex, byte[] all, String type) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
            send(ex, 200, type, all);
            return;
        }
        long len = all.length, from, to;
        if (m.group(1).isEmpty()) { // suffix range: the last N bytes
            from = Math.max(0, len - Long.parseLong(m.group(2)));
            to = len - 1;
        } else {
            from = Long.parseLong(m.group(1));
            to = m.group(2).isEmpty() ? len - 1 : Math.min(len - 1, Long.parseLong(m.group(2)));
        }
        if (from >= len || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
            send(ex, 416, null, new byte[0]);
            return;
        }
        byte[] part = new byte[(int) (to - from + 1)];
        System.arraycopy(all, (int) from, part, 0, part.length);
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
        send(ex, 206, type, part);
    }

    static String mediaType(String ext) {
        switch (ext.toLowerCase()) {
            case "ts": return "video/mp2t";
            case "mp4": return "video/mp4";
            case "mkv": return "video/x-matroska";
            case "avi": return "video/x-msvideo";
            case "png": return "image/png";
            case "apk": return "application/vnd.android.package-archive";
            default: return "application/octet-stream";
        }
    }

    /** Serves data/img/NAME (a plain file name only). */
    static void image(HttpExchange ex, String name) throws IOException {
        if (!name.matches("[A-Za-z0-9_.-]+\\.png")) {
            text(ex, 404, "Not found");
            return;
        }
        file(ex, data("img/" + name), "image/png");
    }
}
