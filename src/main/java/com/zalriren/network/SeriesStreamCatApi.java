/*
 * Retrofit declaration for listing one category's series from the panel, with the path taken
 * relative to the client's base URL.
 */
package com.zalriren.network;

import com.zalriren.models.SeriesModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The panel's series of one category (player_api.php, action get_series). */
public interface SeriesStreamCatApi {
    /**
     * The caller supplies the action string. A null category id, or any other null query value, is
     * omitted from the request by Retrofit.
     */
    @GET("player_api.php")
    Call<List<SeriesModel>> getSeriesStreamCat(@Query("username") String username, @Query("password") String password,
                                               @Query("action") String action, @Query("category_id") String categoryId);
}
