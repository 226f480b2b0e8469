/*
 * Retrofit GET endpoints that return RxJava streams of the HTTP response body.
 */
package com.peltador.android.io.network;

import io.reactivex.Observable;
import io.reactivex.Single;

import okio.BufferedSource;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface Api {
  @GET("https://books-lists.example/du/books/lists/{category}.json")
  Single<BufferedSource> getBooks(@Path("category") String category);

  @GET
  Observable<String> feedLocator(@Url String uri);
}
