/*
 * Retrofit call that fetches "{fileName}.json" relative to the base URL, emitting the raw body
 * once.
 */
package com.peltador.android.home.domain.data.fpc;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FpcApi {
    @GET(value = "{fileName}.json")
    Single<okio.BufferedSource> getConfig(@Path(value = "fileName") String fileName);
}
