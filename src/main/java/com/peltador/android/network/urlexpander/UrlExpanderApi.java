/*
 * Retrofit call that sends GET /svc/bitly/expand.json with the given url as a query parameter and
 * emits a single UrlExpanderResult.
 */
package com.peltador.android.network.urlexpander;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UrlExpanderApi {

    @GET("/svc/bitly/expand.json")
    Single<UrlExpanderResult> getExpandedUrl(@Query("url") String url);
}
