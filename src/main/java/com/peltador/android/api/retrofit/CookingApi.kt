/*
 * Declares a Retrofit endpoint that fetches the cooking homepage as a list of content sections.
 */
package com.peltador.android.api.retrofit

import retrofit2.http.GET
import retrofit2.http.Headers

interface CookingApi {

    @Headers("x-cooking-api: automation")
    @GET("https://cooking.example/api/v5/homepage")
    suspend fun getCookingHomepage(): List<CookingContent>
}
