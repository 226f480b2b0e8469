/*
 * Retrofit interface that posts an array of events as the JSON body to /track. The Continuation
 * parameter makes it a suspending call that resumes with a String response.
 */
package com.peltador.android.eventtracker.api;

import com.peltador.android.eventtracker.model.Event;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventTrackerApi {
    @POST("/track")
    Object track(@Body Event[] events, Continuation<? super Response<String>> continuation);
}
