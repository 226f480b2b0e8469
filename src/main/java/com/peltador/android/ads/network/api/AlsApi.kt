/*
 * Declares a suspending Retrofit GET for targeting data, sending a cookie header and five query
 * parameters.
 */
package com.peltador.android.ads.network.api

import com.peltador.android.ads.network.model.AlsTargetingData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface AlsApi {
    /**
     * Response exposes the HTTP status; error codes yield a null body instead of throwing.
     */
    @GET("/als")
    suspend fun getAlsTargeting(
        @Header("Cookie") cookie: String,
        @Query("prop") property: String,
        @Query("plat") platform: String,
        @Query("uri") uri: String,
        @Query("url") url: String,
        @Query("typ") pageType: String,
    ): Response<AlsTargetingData>
}
