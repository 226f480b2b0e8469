/*
 * Fetches an API token and caches it in static fields for twenty minutes, keyed on the cookie
 * value passed in, so all instances share one cache. A cache hit returns the stored token at once.
 * A miss posts a fixed mobile body along with a cookie from the cookie provider, then stores the
 * new token with the current time and cookie.
 */
package com.peltador.android.subauth;

import com.peltador.android.subauth.data.network.NYTECommAPI;
import com.peltador.android.subauth.util.CookieProvider;

import io.reactivex.Observable;

public class NYTAPIToken {

    public static final String TOKEN_NAME = "X-Nyt-Sartre-Token";
    private static final int TOKEN_LIFETIME_MS = 20*60000;  //20min
    private final NYTECommAPI nytECommAPI;
    private final CookieProvider cookieMonster;

    private static final String BODY = "{\"data\":{},\"meta\":{\"mobile\":\"true\"}}";

    /**
     * lastUpdated starting at zero makes the first getToken call fetch.
     */
    private static String token = "";
    private static long lastUpdated = 0L;
    private static String lastNYTSCookie = "";

    public NYTAPIToken(NYTECommAPI nytECommAPI, CookieProvider cookieMonster) {
        this.nytECommAPI = nytECommAPI;
        this.cookieMonster = cookieMonster;
    }

    public static String getStoredToken() {
        return token;
    }

    public static void setToken(String newToken, String nytsCookie) {
        // Store the values.
        token = newToken;
        lastUpdated = System.currentTimeMillis();
        // A null cookie is stored as empty, so it later matches getToken() called with no
        // argument.
        lastNYTSCookie = (nytsCookie == null ? "" : nytsCookie);
    }

    public Observable<String> getToken() {
        return getToken("");
    }

    /**
     * For example, a token stored at time t for cookie A is reused for A until t plus twenty
     * minutes. A call with cookie B, or any call after that time, fetches again and overwrites the
     * cache.
     */
    public Observable<String> getToken(String nytsCookie) {
        // If the stored token is not expired and the cookie is unchanged, just return it.
        if (lastUpdated + TOKEN_LIFETIME_MS > System.currentTimeMillis() && lastNYTSCookie.equals(nytsCookie)) {
            return Observable.just(getStoredToken());
        }

        return nytECommAPI
                .getToken(
                        BODY,
                        cookieMonster.getCookie(nytsCookie, true)
                )
                .map(tokenResponse -> {
                    // The cache is keyed on the cookie passed to getToken, not on the value the
                    // provider built from it.
                    setToken(tokenResponse.getToken(), nytsCookie);
                    return tokenResponse.getToken();
                });
    }

}
