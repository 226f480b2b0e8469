/*
 * Caches one token for the whole process in static fields, so every NYTAPIToken instance and the
 * static setToken share it. getToken returns the cached token while it is under 20 minutes old and
 * was fetched for the same cookie string. Otherwise it requests a new token from NytECommApi and
 * records the token, its fetch time and the cookie through setToken.
 */
package com.peltador.android.ecomm;

import com.peltador.android.ecomm.data.response.token.TokenResponse;
import com.peltador.android.utils.CookieMonster;

import io.reactivex.n;

import unnamed.NytECommApi;

public class NYTAPIToken {
    private static final String BODY = "{\"data\":{},\"meta\":{\"mobile\":\"true\"}}";
    private static long lastUpdated;
    private final CookieMonster cookieMonster;
    private final NytECommApi nytECommAPI;
    public static final String TOKEN_NAME = "X-Nyt-Sartre-Token";
    private static final int TOKEN_LIFETIME_MS = 1200000;
    private static String token = "";
    private static String lastNYTSCookie = "";

    public NYTAPIToken(NytECommApi nytECommApi, CookieMonster cookieMonster) {
        this.nytECommAPI = nytECommApi;
        this.cookieMonster = cookieMonster;
    }

    public static String getStoredToken() {
        return token;
    }

    public static void setToken(String str, String str2) {
        token = str;
        lastUpdated = System.currentTimeMillis();
        if (str2 == null) {
            str2 = "";
        }
        lastNYTSCookie = str2;
    }

    public n<String> getToken() {
        return getToken("");
    }

    public n<String> getToken(final String str) {
        long j = lastUpdated;
        // Example: a token stored at time t for cookie "a" is reused for "a" until t+1199999. At
        // t+1200000, or for any other cookie, a request is made. lastUpdated starts at 0, so the
        // first call always requests.
        return (j + 1200000 <= System.currentTimeMillis() || !lastNYTSCookie.equals(str)) ? this.nytECommAPI.requestToken(BODY, this.cookieMonster.buildCookie(str, true)).l((TokenResponse tokenResponse) -> {
            setToken(tokenResponse.getToken(), str);
            return tokenResponse.getToken();
        }) : n.gn(getStoredToken());
    }
}
