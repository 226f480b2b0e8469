/*
 * Declares one Retrofit call that refreshes a session with a form-encoded POST. It sends the
 * credential map as form fields plus cookie and client id headers, and returns the raw response
 * with its status.
 */
package com.peltador.android.subauth.data.network;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NYTECommPollAPI {
    @FormUrlEncoded
    @POST("/svc/android/v1/session/refresh")
    Observable<Response<String>> sessionRefresh(@FieldMap Map<String, String> credentials, @Header("Cookie") String beamCookie, @Header("client_id") String clientId);
}
