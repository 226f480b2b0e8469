/*
 * Declares three Retrofit calls on the user's widget endpoints: GETs for the widget list and for
 * widget messages, and a PATCH of /user with a WidgetsMessageTimestamp body. Each sends the
 * caller's cookie in one header and takes a trailing continuation.
 */
package com.peltador.android.api.retrofit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;

import unnamed.mu7;
import unnamed.or0;

public interface WidgetApi {
    @GET("/user/widgets")
    Object getWidgets(
            @Header("Forwarded-Legacy-NYT-S") String sFlyCookie,
            or0<? super WidgetsResponse> continuation);

    @GET("/user/widgets/messages")
    Object getWidgetMessage(
            @Header("Forwarded-Legacy-NYT-S") String sFlyCookie,
            or0<? super YouTabMessageResponse> continuation);

    @PATCH("/user")
    Object updateLastSeen(
            @Header("Forwarded-Legacy-NYT-S") String sFlyCookie,
            @Body WidgetsMessageTimestamp widgetMessageStatusUpdate,
            or0<? super mu7> continuation);
}
