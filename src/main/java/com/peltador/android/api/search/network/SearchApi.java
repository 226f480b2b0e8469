/*
 * Retrofit call for site search that returns the raw body as a String. Its fixed filter admits
 * only articles, blog posts and multimedia.
 */
package com.peltador.android.api.search.network;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {
    @GET("/svc/add/v1/sitesearch.json?papi=1&fq=has_papi:\"true\" AND document_type:(\"article\" \"blogpost\" \"multimedia\")")
    Observable<String> search(@Query("q") String query, @Query("page") Integer page, @Query("sort") String sort);
}
