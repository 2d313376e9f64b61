/*
 * Fetches the EPG of many channels with one POST on a background thread, then hands the parsed
 * answer to one registered listener through a main-thread Handler post. The listener field is the
 * only state shared between the caller, the worker thread and the main thread.
 */
package com.zalriren.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalriren.apps.MyApp;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks the EPG service for the events of many channels at once: POST {"channel_ids": [...]},
 * answered by channel id with its events. The result reaches the listener on the main thread,
 * null on a failure.
 */
public class GetEpgData {
    /**
     * Read only when the main-thread post runs, so a listener set after getEpgData but before
     * delivery still gets the result; while null, the result is dropped.
     */
    private OnGetEpgResultsListener listener;

    /**
     * The context is neither kept nor used.
     */
    public GetEpgData(Context context) {
    }

    public void onGetEpgResultsData(OnGetEpgResultsListener listener) {
        this.listener = listener;
    }

    /**
     * Each call starts its own thread and builds a new OkHttpClient with a 60-second read timeout.
     * A non-2xx status or an empty body leaves the result null. Any exception, such as a null
     * body's toString, a failed connection, or an answer that does not parse as a JSON object,
     * also gives null.
     */
    public void getEpgData(JSONObject body) {
        new Thread(() -> {
            JSONObject result = null;
            try {
                OkHttpClient client = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build();
                // "epg.php" is appended directly, so server_path_main must already end with the
                // path separator.
                Request request = new Request.Builder().url(MyApp.server_path_main + "epg.php")
                        .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        result = new JSONObject(response.body().string());
                    }
                }
            } catch (Exception ignored) {
            }
            // Copies result into a local that is never reassigned, because the lambda below cannot
            // capture the reassigned result.
            JSONObject answer = result;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.onGetEpgResultsData(answer);
            });
        }).start();
    }

    public interface OnGetEpgResultsListener {
        void onGetEpgResultsData(JSONObject jsonObject);
    }
}
