/*
 * Retrofit endpoint that posts a whole array of events as one request body to /track.
 */
package com.peltador.android.eventtracker.api

import com.peltador.android.eventtracker.model.Event
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EventTrackerApi {
    @POST("/track")
    suspend fun track(@Body event: Array<Event>): Response<String>
}
