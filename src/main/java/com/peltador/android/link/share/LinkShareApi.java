/*
 * Retrofit service for URL share codes: a GET looks up a code for a URL, a POST creates one, each
 * with caller-supplied headers.
 */
package com.peltador.android.link.share;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LinkShareApi {

    @GET("v1/urls/share-codes.json")
    Single<UrlShareCodeResponse> getShareLink(
            @HeaderMap Map<String, String> headerMap,
            @Query("URL") String url
    );

    /**
     * Shares the GET's path; the request travels in the body.
     */
    @POST("v1/urls/share-codes.json")
    Single<UrlShareCodeResponse> createShareCode(
            @HeaderMap Map<String, String> headerMap,
            @Body ShareCodeRequest request,
            @Query("pageview_id") String pageViewId
    );
}
