/*
 * Holds an external sign-in identity: its email, provider, provider user id and status, each
 * returned as stored, or null if never set.
 */
package com.peltador.android.subauth.data.response.lire;

public class OauthIdentity {

    private String oauthEmail;

    private String oauthProvider;

    private String oauthUserId;

    private String status;

    public String getOauthEmail() {
        return oauthEmail;
    }

    public String getOauthProvider() {
        return oauthProvider;
    }

    public String getOauthUserId() {
        return oauthUserId;
    }

    public String getStatus() {
        return status;
    }
}
