/*
 * Declares a Retrofit endpoint that fetches the pub-fallback-state resource as a
 * GcpOutageResponse.
 */
package com.peltador.android.gcpoutage;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface GcpOutageApi {

    /**
     * The Continuation parameter makes this a Kotlin suspend call whose result arrives through it.
     */
    @GET("/pub-fallback-state")
    Object isGcpAvailable(Continuation<? super GcpOutageResponse> continuation);

}
