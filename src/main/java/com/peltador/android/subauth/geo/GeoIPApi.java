/*
 * Retrofit interface that fetches a GeoIPResponse from a full URL given by the caller, always
 * sending a fixed Origin header.
 */
package com.peltador.android.subauth.geo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface GeoIPApi {

    @GET
    @Headers("Origin: https://www.publisher.example")
    Observable<GeoIPResponse> getGeo(@Url String url);
}
