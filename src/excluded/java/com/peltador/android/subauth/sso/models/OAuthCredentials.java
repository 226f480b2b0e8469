/*
 * Immutable holder of four OAuth request settings in which only clientId goes through i43.h; the
 * other three strings may be null, and the value methods take that into account.
 */
package com.peltador.android.subauth.sso.models;

import unnamed.i43;
import unnamed.q63;

@q63(generateAdapter = true)
public final class OAuthCredentials {

    private final String authUri;
    private final String clientId;
    private final String responseType;
    private final String scopes;

    /**
     * authUri, responseType and scopes are stored as given, null included.
     */
    public OAuthCredentials(String authUri, String clientId, String responseType, String scopes) {
        super();
        i43.h(clientId, "clientId");
        this.authUri = authUri;
        this.clientId = clientId;
        this.responseType = responseType;
        this.scopes = scopes;
    }

    public final String getAuthUri() {
        return authUri;
    }

    public final String getClientId() {
        return clientId;
    }

    public final String getResponseType() {
        return responseType;
    }

    public final String getScopes() {
        return scopes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OAuthCredentials))
            return false;

        OAuthCredentials oAuthCredentials = (OAuthCredentials) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!i43.c(authUri, oAuthCredentials.authUri))
            return false;
        if (!i43.c(clientId, oAuthCredentials.clientId))
            return false;
        if (!i43.c(responseType, oAuthCredentials.responseType))
            return false;
        if (!i43.c(scopes, oAuthCredentials.scopes))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null nullable field contributes 0, while clientId is hashed directly.
        int i;
        if (authUri == null)
            i = 0;
        else
            i = authUri.hashCode();
        int j = clientId.hashCode();
        int k2;
        if (responseType == null)
            k2 = 0;
        else
            k2 = responseType.hashCode();

        int l;
        if (scopes == null)
            l = 0;
        else
            l = scopes.hashCode();

        // Fields are folded with multiplier 31 in declaration order. With only clientId set to
        // hash h, the result is ((0*31+h)*31+0)*31+0 = 961h, which wraps on int overflow.
        return ((i * 31 + j) * 31 + k2) * 31 + l;
    }

    @Override
    public String toString() {
        // String concatenation prints any null field as the text "null".
        return "OAuthCredentials(" +
                "authUri=" + authUri +
                ", clientId=" + clientId +
                ", responseType=" + responseType +
                ", scopes=" + scopes +
                ')';
    }

}
