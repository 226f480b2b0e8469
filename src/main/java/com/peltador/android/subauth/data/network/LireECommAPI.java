/*
 * Declares Retrofit endpoints for registration, several kinds of login, SSO credential lookup and
 * linking, and the do-not-track setting. Every method is a form-encoded POST. Most return
 * Response<String>, so callers see the HTTP status and the unparsed body. oneTapLogin is converted
 * straight to LIREResponse, and loginWithCode yields a Single rather than an Observable.
 */
package com.peltador.android.subauth.data.network;

import com.peltador.android.subauth.data.response.lire.LIREResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LireECommAPI {
    /**
     * Each entry in credentials becomes one form field, while clientId and the cookie are sent as
     * request headers rather than form fields.
     */
    @FormUrlEncoded
    @POST("/svc/android/v2/register")
    Observable<Response<String>> register(@FieldMap Map<String, String> credentials, @Header("client_id") String clientId, @Header("Cookie") String beamCookie);

    @FormUrlEncoded
    @POST("/svc/android/v2/login")
    Observable<Response<String>> login(@FieldMap Map<String, String> credentials, @Header("client_id") String clientId);

    @FormUrlEncoded
    @POST("/svc/android/v1/onetap/login")
    Observable<LIREResponse> oneTapLogin(@FieldMap Map<String, String> credentials);

    @FormUrlEncoded
    @POST("/svc/android/v1/oauth/credentials")
    Observable<Response<String>> getSSOCredentials(@Field("provider") String ssoVendor);

    @FormUrlEncoded
    @POST("/svc/android/v1/oauth/login")
    Observable<Response<String>> ssoLogin(@FieldMap Map<String, String> credentials, @Header("client_id") String clientId, @Header("Cookie") String cookie);

    /**
     * Unlike the other calls, this path lies outside /svc/android, and it sends the client id as a
     * form field instead of a header.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Single<Response<String>> loginWithCode(@Field("code") String authCode, @Field("client_id") String clientID, @Field("grant_type") String grantType, @Field("legacy_response") boolean legacyResponse);

    @FormUrlEncoded
    @POST("/svc/android/v1/oauth/link/activate")
    Observable<Response<String>> ssoLink(@Field("providerUserId") String id, @Field("provider") String providerName, @Header("client_id") String clientId, @Header("Cookie") String cookie);

    @FormUrlEncoded
    @POST("/svc/android/v1/user/dnt/set")
    Observable<Response<String>> setDoNotTrack(@Field("regi_id") String cookieJS, @Header("Cookie") String rawCookie, @Header("client_id") String clientId);

}
