package com.peltador.android.eventtracker.eventgate.transport

import com.peltador.android.eventtracker.eventgate.envelope.EventGatePayload
import com.peltador.android.eventtracker.eventgate.envelope.GeneralEventGatePayload
import com.peltador.android.eventtracker.eventgate.envelope.PushEventGatePayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Each call posts to the full URL passed in, and the event type travels in the X-Event-Type
 * header (left out when null, as for the standard route). Because these return Response, HTTP error statuses come back as values instead of being
 * thrown.
 */
internal interface EventGateApi {
  @POST
  suspend fun track(
    @Url url: String,
    @Header("X-Event-Type") eventType: String?,
    @Body payload: EventGatePayload
  ): Response<Unit>

  @POST
  suspend fun trackGeneral(
    @Url url: String,
    @Header("X-Event-Type") eventType: String?,
    @Body payload: GeneralEventGatePayload
  ): Response<Unit>

  @POST
  suspend fun trackPush(
    @Url url: String,
    @Header("X-Event-Type") eventType: String?,
    @Body payload: PushEventGatePayload
  ): Response<Unit>
}
