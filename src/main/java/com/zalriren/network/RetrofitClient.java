package com.zalriren.network;

import com.zalriren.apps.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit client of the Xtream panel of the playlist in use (Constants.SERVER_URL). */
public class RetrofitClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        String baseUrl = Constants.SERVER_URL + "/";
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
