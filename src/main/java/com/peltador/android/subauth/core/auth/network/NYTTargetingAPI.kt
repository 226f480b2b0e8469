/*
 * Retrofit interface that fetches targeting data with a GET, sending its identity values only in a
 * Cookie header.
 */
package com.peltador.android.subauth.core.auth.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header

interface NYTTargetingAPI {

    @GET("/svc/nyt/v2/data-layer")
    suspend fun getTargetingData(
        @Header("Cookie") cookie: String,
    ): ResponseBody

    companion object {
        /**
         * Joins both values into one header string, e.g. a and s give "nyt-a=a;NYT-S=s".
         */
        fun formatCookie(nytA: String, nytS: String): String {
            return "nyt-a=$nytA;NYT-S=$nytS"
        }
    }
}
