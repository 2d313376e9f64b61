package com.zalriren.network;

import android.os.Handler;
import android.os.Looper;

import com.zalriren.apps.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the Xtream panel of the playlist in use (Constants.SERVER_URL). Answers are
 * handed to the callbacks on the main thread, as the screens' callbacks update their views (Retrofit
 * does so by itself only where it recognises the Dalvik VM).
 */
public class RetrofitClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        String baseUrl = Constants.SERVER_URL + "/";
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
