/*
 * Stand-ins: small working replacements, on 127.0.0.1, for the outside servers that the app talks to and
 * that can't be had here. Plain Java SE 17 (com.sun.net.httpserver) and Gson; data in stubs/data/, TLS key
 * in stubs/tls/. Files are found from the working directory (the project root), else from the setting
 * -Dzalriren.stubs.dir=<path of stubs/>.
 *
 * Stubs.start() starts two servers on free ports and sets the system property "zalriren.server" to the
 * HTTPS base "https://127.0.0.1:PORT/app/", from which the app derives the addresses of its own servers.
 * The HTTPS paths below are answered both under /app/ and at the root.
 *
 * HTTPS server (httpsBase(), TLS 1.2/1.3, certificate for 127.0.0.1 in stubs/tls/stub.p12; clients trust
 * stubs/tls/trust.p12, password "stubpass"):
 *   App backend (Backend.java, data/backend.json)
 *     GET  /iptv_api.php?device_id=&device_type=&version_code=&version_name=   config and licence JSON
 *     GET  /update.apk                                   the update package (data/update.apk)
 *     GET  /theme1.png, /theme2.png                      theme images
 *     GET  /qrcode_api.php?param=...                     purchase QR image of param (PNG, ZXing)
 *     GET  /coupon_code_api.php?coupon_code=&mac_id=&pin_number=   text "1" ok, "2" unknown/wrong PIN, "3" used
 *     GET  /api/externals/servicesexternalsource[mobile]?providerserial=[&mac=&providerpassword=]  serial API
 *     POST /epg.php  {"channel_ids":[...]}               bulk EPG of today and tomorrow per channel id
 *   TMDB-style API (Tmdb.java, data/catalogue.json "tmdb")
 *     GET  /3/movie/{id}?api_key=, /3/movie/{id}/credits?api_key=, /3/movie/{id}/videos?api_key=,
 *          /3/person/{id}?api_key=                       (wrong key: 401 status_code 7)
 *     GET  /t/p/{size}/{file}.png                        images
 * Plain HTTP server (httpBase()):
 *   Xtream-style panel (Panel.java, data/catalogue.json, data/epg.json)
 *     GET  /player_api.php?username=&password=[&action=...]   login; get_live_categories, get_live_streams,
 *          get_vod_categories, get_vod_streams, get_series_categories, get_series (category_id),
 *          get_vod_info (vod_id), get_series_info (series_id), get_short_epg (stream_id, limit),
 *          get_simple_data_table (stream_id)
 *     GET  /get.php?username=&password=&type=m3u_plus&output=ts          M3U playlist
 *     GET  /live/U/P/ID.ts, /movie/U/P/ID.EXT, /series/U/P/ID.EXT       media (Range supported); a movie is
 *          an MP4 as long as its "minutes" (Media.java), an episode a 45-minute MP4, live the tiny MPEG-TS file
 *     GET  /streaming/timeshift.php?username=&password=&stream=&start=yyyy-MM-dd:HH-mm&duration=MIN
 *     GET  /img/{file}.png                               logos and posters
 *   Stalker/MAG-style portal (Portal.java, same catalogue)
 *     GET  /stalker_portal/server/load.php?type=..&action=..   (any path ending in load.php or portal.php)
 *          stb: handshake, get_profile, do_auth, log; account_info: get_main_info; itv: get_genres,
 *          get_all_channels, get_ordered_list, create_link, get_short_epg, get_simple_data_table,
 *          get_epg_info; epg: get_week; tv_archive: create_link; vod and series: get_categories,
 *          get_ordered_list (category, p, movie_id, season_id), create_link
 *
 * Every request is logged as "METHOD /path?query" (requests(), sawRequest()).
 */
package com.zalriren.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

public final class Stubs {
    /**
     * The HTTPS base has a path: the app joins some addresses with an extra slash
     * (server + "/coupon_code_api.php"), and a request for "//name" (no path before it) cannot be
     * routed by the JDK server. Requests are answered with or without this prefix.
     */
    static final String BASE_PATH = "/app";
    private static Stubs running;

    private final HttpsServer https;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubs");
        t.setDaemon(true);
        return t;
    });
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final Backend backend;
    private final Portal portal;

    private Stubs() throws IOException, GeneralSecurityException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        SSLContext tls = tlsContext();
        https.setHttpsConfigurator(new HttpsConfigurator(tls) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters p = tls.getDefaultSSLParameters();
                p.setProtocols(new String[]{"TLSv1.3", "TLSv1.2"});
                params.setSSLParameters(p);
            }
        });
        Catalogue catalogue = new Catalogue(strip(httpBase()));
        backend = new Backend(catalogue, strip(httpBase()), strip(httpsBase()), http.getAddress().getPort());
        portal = new Portal(catalogue);
        Panel panel = new Panel(catalogue, http.getAddress().getPort());
        Tmdb tmdb = new Tmdb(catalogue);
        https.createContext("/", ex -> serve(ex, path -> {
            if (path.startsWith(BASE_PATH + "/")) path = path.substring(BASE_PATH.length());
            if (path.startsWith("/3/") || path.startsWith("/t/p/")) tmdb.handle(ex, path);
            else backend.handle(ex, path);
        }));
        http.createContext("/", ex -> serve(ex, path -> {
            if (path.endsWith("/load.php") || path.endsWith("/portal.php")) portal.handle(ex);
            else if (path.endsWith("/server/")) Util.send(ex, 200, "text/html", "<html><body></body></html>".getBytes());
            else panel.handle(ex, path);
        }));
        https.setExecutor(pool);
        http.setExecutor(pool);
        https.start();
        http.start();
    }

    private interface Route {
        void handle(String path) throws IOException;
    }

    private void serve(HttpExchange ex, Route route) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        requests.add(ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath() + (query == null ? "" : "?" + query));
        try {
            route.handle(Util.path(ex));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            try {
                Util.text(ex, 500, "Stub error: " + e);
            } catch (IOException | RuntimeException ignored) {
                ex.close();
            }
        }
    }

    private static SSLContext tlsContext() throws IOException, GeneralSecurityException {
        char[] pass = "stubpass".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Util.stubsDir().resolve("tls/stub.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf;
        SSLContext ctx;
        try { // the JDK's own TLS, even when a test installs another provider (e.g. Conscrypt) first
            kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            ctx = SSLContext.getInstance("TLS", "SunJSSE");
        } catch (GeneralSecurityException e) {
            kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            ctx = SSLContext.getInstance("TLS");
        }
        kmf.init(ks, pass);
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static String strip(String base) {
        return base.substring(0, base.length() - 1);
    }

    /** Starts the stand-ins once; later calls return the running instance. */
    public static synchronized Stubs start() {
        if (running == null) {
            try {
                running = new Stubs();
            } catch (IOException | GeneralSecurityException e) {
                throw new IllegalStateException("stand-in servers did not start", e);
            }
            System.setProperty("zalriren.server", running.httpsBase());
        }
        return running;
    }

    /** "https://127.0.0.1:PORT/app/" */
    public String httpsBase() {
        return "https://127.0.0.1:" + https.getAddress().getPort() + BASE_PATH + "/";
    }

    /** "http://127.0.0.1:PORT/" */
    public String httpBase() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Every request so far, oldest first, as "METHOD /path?query". */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void clearRequests() {
        requests.clear();
    }

    /**
     * Whether a request whose path starts with pathPrefix (e.g. "/live/demo/demo123/101.ts") arrived; the
     * path is also tried with doubled slashes folded and without the HTTPS base path ("/iptv_api.php"
     * matches "/app/iptv_api.php").
     */
    public boolean sawRequest(String pathPrefix) {
        for (String r : requests) {
            String path = r.substring(r.indexOf(' ') + 1), folded = path.replaceAll("/{2,}", "/");
            if (folded.startsWith(BASE_PATH + "/")) folded = folded.substring(BASE_PATH.length());
            if (path.startsWith(pathPrefix) || folded.startsWith(pathPrefix)) return true;
        }
        return false;
    }

    /** Overrides a top-level key of the iptv_api.php answer (e.g. "android_version_code", "force_update"). */
    public void setBackendValue(String key, Object value) {
        backend.set(key, value);
    }

    /** Back to backend.json as written: no overrides, coupons unused as in the file. */
    public void resetBackend() {
        backend.reset();
    }

    /** Forgets all portal tokens: the next portal call with an old token gets 403 and must handshake again. */
    public void expirePortalTokens() {
        portal.expireTokens();
    }

    public static void main(String[] args) {
        Stubs s = start();
        System.out.println("https " + s.httpsBase());
        System.out.println("http  " + s.httpBase());
    }
}
