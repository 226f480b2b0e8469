package com.peltador.android.subauth.util;

/**
 * Builds the Cookie header for requests to the e-commerce back end from the user's NYT-S cookie.
 */
public interface CookieProvider {
    /**
     * @param nytsCookie   the NYT-S cookie value, "" when there is none
     * @param includeStored whether the other stored cookies go into the header too
     * @return the Cookie header value
     */
    String getCookie(String nytsCookie, boolean includeStored);
}
