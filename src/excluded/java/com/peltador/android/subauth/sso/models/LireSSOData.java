/*
 * Immutable value holder wrapping a single OAuthCredentials object; equality, hashing and the
 * string form all depend on that one field.
 */
package com.peltador.android.subauth.sso.models;

import unnamed.i43;
import unnamed.n63;
import unnamed.q63;

@q63(generateAdapter = true)
public final class LireSSOData {

    private final OAuthCredentials oauthCredentials;

    /**
     * The argument is passed to i43.h before it is stored, and the field is final, so an instance
     * keeps the same credentials for its whole lifetime.
     */
    public LireSSOData(@n63(name = "oauthCredentials") OAuthCredentials oAuthCredentials) {
        i43.h(oAuthCredentials, "oAuthCredentials");
        oauthCredentials = oAuthCredentials;
    }

    public final OAuthCredentials getOauthCredentials() {
        return oauthCredentials;
    }

    /**
     * Returns a new instance and leaves this one unchanged, so existing references still see the
     * old credentials.
     */
    public final LireSSOData copy(@n63(name = "oauthCredentials") OAuthCredentials oAuthCredentials) {
        i43.h(oAuthCredentials, "oAuthCredentials");
        return new LireSSOData(oAuthCredentials);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof LireSSOData))
            return false;

        LireSSOData lireSSOData = (LireSSOData) other;
        // Equality is decided by the credentials field alone, compared through i43.c.
        if (!i43.c(oauthCredentials, lireSSOData.oauthCredentials))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the credentials' hash unchanged, which stays consistent with equals only
        // while OAuthCredentials keeps its own equals and hashCode in agreement.
        return oauthCredentials.hashCode();
    }

    @Override
    public String toString() {
        return "LireSSOData(" +
                "oAuthCredentials=" + oauthCredentials +
                ')';
    }

}
