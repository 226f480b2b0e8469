package com.peltador.android.features.you.youtab.widgets;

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
            or0<? super WidgetsResponse> continuation
    );

    @GET("/user/widgets/messages")
    Object getWidgetMessage(
            @Header("Forwarded-Legacy-NYT-S") String sFlyCookie,
            or0<? super YouTabMessageResponse> continuation
    );

    /**
     * Unlike the api.retrofit WidgetApi, this PATCH body is a raw String, so the caller must
     * serialize the timestamp payload itself.
     */
    @PATCH("/user")
    Object updateLastSeen(
            @Header("Forwarded-Legacy-NYT-S") String sFlyCookie,
            @Body String widgetMessageStatusUpdate,
            or0<? super mu7> continuation
    );
}
