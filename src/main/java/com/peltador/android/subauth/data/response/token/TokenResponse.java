/*
 * Wraps token data; getToken returns an empty string when data is null.
 */
package com.peltador.android.subauth.data.response.token;

public class TokenResponse {


    public TokenResponseData data;

    public String getToken() {
        return data != null ? data.token : "";
    }
}
