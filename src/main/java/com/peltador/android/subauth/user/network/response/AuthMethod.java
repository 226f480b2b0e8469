/*
 * Gives each of three authentication methods a fixed string through getValue, for example GOOGLE
 * to "google".
 */
package com.peltador.android.subauth.user.network.response;

public enum AuthMethod {
    PASSWORD("nyt-password"),
    GOOGLE("google"),
    FACEBOOK("facebook");

    private final String value;

    AuthMethod(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
