package com.peltador.android.util;

import android.content.SharedPreferences;

import com.peltador.android.AppConfig;

/**
 * Keeps the sign-in token that the entitlements server hands out (its "cookie" value), in the app's
 * preferences. Requests send it as the X-Nyt-Sartre-Token header and as the NYT-S session cookie.
 */
public final class SartreTokenStore {

    static final String KEY_TOKEN = "sartre_token";

    private static SartreTokenStore instance;

    private final SharedPreferences preferences;

    private SartreTokenStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized SartreTokenStore getInstance() {
        if (instance == null) {
            instance = new SartreTokenStore(AppConfig.getInstance().getPreferences());
        }
        return instance;
    }

    /** Null while no token is kept. */
    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    public void setToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    /** The NYT-S session cookie's value: the kept token. */
    public String getSessionCookie() {
        return getToken();
    }

    public void clear() {
        preferences.edit().remove(KEY_TOKEN).apply();
    }
}
