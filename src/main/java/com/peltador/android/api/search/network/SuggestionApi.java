/*
 * Retrofit call that fetches homepage suggestions for a query as a raw String body.
 */
package com.peltador.android.api.search.network;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SuggestionApi {
    @GET("/svc/suggest/v1/homepage")
    Observable<String> suggest(@Query("query") String query);
}
