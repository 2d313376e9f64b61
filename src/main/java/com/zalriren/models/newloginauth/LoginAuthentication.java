/*
 * A Retrofit GET that sends the api-key header plus mac, providerserial and providerpassword query
 * values and parses the reply as a PortalList.
 */
package com.zalriren.models.newloginauth;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LoginAuthentication {
    @GET("/api/externals/servicesexternalsource")
    Call<PortalList> getPortalListData(@Header("api-key") String api_key, @Query("mac") String mac, @Query("providerserial") String providerserial,@Query("providerpassword") String providerpassword);
}
