/*
 * Retrofit endpoint whose @Url argument replaces the relative path, returning the raw unparsed
 * body, which the caller must close.
 */
package com.peltador.android.api.retrofit

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface S3DataApi {
    @GET
    suspend fun fetch(@Url url : String): ResponseBody
}
