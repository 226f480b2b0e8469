/*
 * Retrofit endpoint that suspends while fetching global-resources.json from the client's base URL
 * and decodes it as a list of strings.
 */
package com.peltador.android.api.retrofit

import retrofit2.http.GET

interface GlobalResourcesApi {
    @GET("global-resources.json")
    suspend fun fetch(): List<String>
}
