/*
 * Holds the token string read by TokenResponse.getToken, which may be null.
 */
package com.peltador.android.subauth.data.response.token;

public class TokenResponseData {
    public String token;
}
