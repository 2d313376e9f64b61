// Stand-in for the app's own backend (an outside server that can't be had here): the config/licence answer
// iptv_api.php, the update APK, the purchase QR image, coupon codes, the provider serial API and the bulk
// EPG service, answered from stubs/data/backend.json (and the catalogue for EPG).
package com.zalriren.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

final class Backend {
    private final Catalogue cat;
    private final Map<String, String> placeholders;
    private final Map<String, JsonElement> overrides = new LinkedHashMap<>();
    private JsonObject data;

    Backend(Catalogue cat, String http, String https, int httpPort) {
        this.cat = cat;
        this.placeholders = Map.of("{http}", http, "{https}", https, "{httpPort}", String.valueOf(httpPort));
        reset();
    }

    /** Reloads backend.json (coupons unused again) and drops every override. */
    synchronized void reset() {
        data = Util.readJson("backend.json", placeholders).getAsJsonObject();
        overrides.clear();
    }

    synchronized void set(String key, Object value) {
        overrides.put(key, value instanceof JsonElement ? (JsonElement) value : Util.GSON.toJsonTree(value));
    }

    void handle(HttpExchange ex, String path) throws IOException {
        if (path.equals("/epg.php")) { // its JSON body is read there
            epg(ex);
            return;
        }
        Map<String, String> q = Util.params(ex);
        switch (path) {
            case "/iptv_api.php": config(ex, q); return;
            case "/update.apk": Util.file(ex, Util.data("update.apk"), Util.mediaType("apk")); return;
            case "/qrcode_api.php":
                if (q.getOrDefault("param", "").isEmpty()) Util.text(ex, 400, "param missing");
                else Util.bytes(ex, qrCode(q.get("param")), "image/png");
                return;
            case "/coupon_code_api.php": Util.text(ex, 200, coupon(q.getOrDefault("coupon_code", ""), q.getOrDefault("pin_number", ""))); return;
            case "/api/externals/servicesexternalsource":
            case "/api/externals/servicesexternalsourcemobile": serial(ex, q); return;
            default:
        }
        if (path.matches("/[A-Za-z0-9_-]+\\.png")) Util.image(ex, path.substring(1)); // theme images
        else Util.text(ex, 404, "Not found");
    }

    private synchronized void config(HttpExchange ex, Map<String, String> q) throws IOException {
        String device = q.getOrDefault("device_id", "");
        if (device.isEmpty()) {
            JsonObject err = new JsonObject();
            err.addProperty("success", false);
            err.addProperty("message", "device_id is required");
            Util.json(ex, 400, err);
            return;
        }
        JsonObject out = data.getAsJsonObject("config").deepCopy();
        if (out.get("activation_code").getAsString().isEmpty()) { // a stable code per device
            out.addProperty("activation_code", String.format("%06d", Math.floorMod(device.hashCode(), 1000000)));
        }
        overrides.forEach(out::add);
        Util.json(ex, 200, out);
    }

    /** The purchase QR image: the QR code of the address the app asks it for (ZXing encodes it). */
    private static byte[] qrCode(String text) throws IOException {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException e) {
            throw new IOException(e);
        }
    }

    /** "1": valid and unused (now used), "2": unknown code or wrong PIN, "3": already used. */
    private synchronized String coupon(String code, String pin) {
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("code").getAsString().equalsIgnoreCase(code.trim())) continue;
            if (!c.get("pin").getAsString().equals(pin.trim())) return "2";
            if (c.get("used").getAsBoolean()) return "3";
            c.addProperty("used", true);
            return "1";
        }
        return "2";
    }

    /**
     * A known serial answers apiResult 1 with its servers. An unknown one answers only a "message" (no
     * apiResult): that is what both callers show to the user. A missing serial is a 400.
     */
    private synchronized void serial(HttpExchange ex, Map<String, String> q) throws IOException {
        String serial = q.getOrDefault("providerserial", "").trim();
        if (serial.isEmpty()) {
            Util.text(ex, 400, "providerserial is required");
            return;
        }
        String password = q.getOrDefault("providerpassword", "");
        for (JsonElement e : data.getAsJsonArray("serials")) {
            JsonObject s = e.getAsJsonObject();
            String expected = s.get("password").getAsString();
            if (!s.get("serial").getAsString().equalsIgnoreCase(serial)) continue;
            if (!expected.isEmpty() && !expected.equals(password)) break;
            JsonObject d = new JsonObject();
            d.addProperty("macAddress", s.get("macAddress").getAsString());
            d.addProperty("expireDate", s.get("expireDate").getAsString());
            d.add("hardwareSerial", null);
            d.addProperty("lastCallAPI", LocalDateTime.now().withNano(0).toString());
            d.add("servers", s.getAsJsonArray("servers").deepCopy());
            JsonObject out = new JsonObject();
            out.addProperty("apiResult", 1);
            out.addProperty("message", "OK");
            out.add("data", d);
            Util.json(ex, 200, out);
            return;
        }
        JsonObject out = new JsonObject();
        out.addProperty("message", "Invalid provider serial");
        Util.json(ex, 200, out);
    }

    /** POST {"channel_ids":[..]}: today's and tomorrow's programmes of each known id (stream id or epg_channel_id). */
    private void epg(HttpExchange ex) throws IOException {
        JsonArray ids;
        try {
            ids = JsonParser.parseString(Util.body(ex)).getAsJsonObject().getAsJsonArray("channel_ids");
        } catch (RuntimeException e) {
            ids = null;
        }
        if (!"POST".equals(ex.getRequestMethod()) || ids == null) {
            Util.json(ex, 400, new JsonObject());
            return;
        }
        JsonObject out = new JsonObject();
        for (JsonElement id : ids) {
            if (!id.isJsonPrimitive()) continue;
            JsonObject ch = cat.channel(id.getAsString());
            if (ch == null) continue;
            JsonArray events = new JsonArray();
            for (Catalogue.Prog p : cat.todayAndTomorrow(ch)) {
                JsonObject o = new JsonObject();
                o.addProperty("channel_id", id.getAsString());
                o.addProperty("start", cat.full(p.start));
                o.addProperty("stop", cat.full(p.stop));
                o.addProperty("title", p.title);
                o.addProperty("desc", p.desc);
                events.add(o);
            }
            out.add(id.getAsString(), events);
        }
        Util.json(ex, 200, out);
    }
}
