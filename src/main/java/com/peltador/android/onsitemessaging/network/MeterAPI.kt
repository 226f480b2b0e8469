/*
 * Retrofit call that sends a GET to meter.js, with queryItems as query parameters and cookie as
 * the Cookie header, and returns MeterData.
 */
package com.peltador.android.onsitemessaging.network

import com.peltador.android.onsitemessaging.api.MeterData
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface MeterAPI {
    @GET("meter.js")
    suspend fun meter(
        @QueryMap queryItems: Map<String, String?>,
        @Header("Cookie") cookie: String,
    ): MeterData
}
