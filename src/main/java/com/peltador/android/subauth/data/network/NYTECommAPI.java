/*
 * Declares two Retrofit POST calls that send a raw string body with a cookie header. One goes to a
 * path chosen by the caller and also carries a token header; the other goes to a fixed token
 * endpoint and is parsed into TokenResponse.
 */
package com.peltador.android.subauth.data.network;

import com.peltador.android.subauth.data.response.token.TokenResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NYTECommAPI {
    /**
     * With encoded = true, path is inserted as given, so any slashes in it are kept rather than
     * escaped.
     */
    @POST("{path}")
    Observable<Response<String>> makeTokenTwoCookieCall(@Path(value = "path", encoded = true) String path, @Body String body, @Header("X-Nyt-Sartre-Token") String sartreToken, @Header("Cookie") String beamCookie);

    @POST("/svc/profile/token.json")
    Observable<TokenResponse> getToken(@Body String requestBody, @Header("Cookie") String beamCookie);
}
