/*
 * Retrofit declaration for listing one category's movies from the panel; the built client resolves
 * the relative path against its base URL.
 */
package com.zalriren.network;

import com.zalriren.models.MovieModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The panel's movies of one category (player_api.php, action get_vod_streams). */
public interface MoviesStreamCatApi {
    /**
     * The interface does not fix the action, so the caller passes it. Retrofit leaves any null
     * query value out of the URL.
     */
    @GET("player_api.php")
    Call<List<MovieModel>> getMoviesStreamCat(@Query("username") String username, @Query("password") String password,
                                              @Query("action") String action, @Query("category_id") String categoryId);
}
