/*
 * Retrofit call that GETs a URL supplied per call, returning the body as a String.
 */
package com.peltador.android.eventtracker.validator.fetcher

import retrofit2.http.GET
import retrofit2.http.Url

interface ValidatorApi {
    @GET
    suspend fun fetch(@Url url : String) : String
}
