/*
 * Retrofit declaration of the Alice data request, answered as an RxJava Single.
 */
package com.peltador.android.ad.alice;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AliceApi {

    /**
     * The first argument is sent as the Cookie header, and the other four become the prop, plat,
     * uri and url query parameters.
     */
    @GET("als/android")
    Single<AliceResponse> getAliceData(@Header("Cookie") String header, @Query("prop") String propCookie, @Query("plat") String plat, @Query("uri") String uri, @Query("url") String url);

}
