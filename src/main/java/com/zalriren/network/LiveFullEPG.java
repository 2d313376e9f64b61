package com.zalriren.network;

import com.zalriren.models.LivefullEPG;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** A panel's full EPG of a live stream (action get_simple_data_table). */
public interface LiveFullEPG {
    @GET("player_api.php")
    Call<LivefullEPG> getLivefullEpg(@Query("username") String username, @Query("password") String password,
                                     @Query("action") String action, @Query("stream_id") Integer streamId);
}
