/*
 * Parsed token reply; getToken gives an empty string when data is absent.
 */
package com.peltador.android.ecomm.model.response.token;

public class TokenResponse {

    public Data data;

    public String getToken() {
        return data != null ? data.token : "";
    }

}
