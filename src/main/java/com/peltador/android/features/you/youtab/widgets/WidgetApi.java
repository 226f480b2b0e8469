/*
 * Suspend-style Retrofit calls, marked by the trailing Continuation, that read the user's widget
 * list and widget messages and PATCH the user, each sending the caller's cookie in one header.
 */
package com.peltador.android.features.you.youtab.widgets;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WidgetApi {
    @GET("/user/widgets")
    Object getWidgets(
            @Header("Forwarded-Legacy-NYT-S") String sFlyCookie,
            Continuation<? super WidgetsResponse> continuation
    );

    @GET("/user/widgets/messages")
    Object getWidgetMessage(
            @Header("Forwarded-Legacy-NYT-S") String sFlyCookie,
            Continuation<? super YouTabMessageResponse> continuation
    );

    /**
     * Takes the body as a plain String and resumes with Unit, so success carries no data.
     */
    @PATCH("/user")
    Object updateLastSeen(
            @Header("Forwarded-Legacy-NYT-S") String sFlyCookie,
            @Body String widgetMessageStatusUpdate,
            Continuation<? super Unit> continuation
    );
}
