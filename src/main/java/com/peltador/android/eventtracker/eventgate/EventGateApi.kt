/*
 * Retrofit endpoint that POSTs an EventGatePayload as the request body and returns the raw
 * response without decoding a body.
 */
package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.eventgate.envelope.EventGatePayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EventGateApi {
    @POST("/api/v1/events")
    suspend fun track(@Body payload: EventGatePayload): Response<Unit>
}
