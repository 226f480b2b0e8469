package com.peltador.android.subauth.data.response.lire;

/**
 * Value of the cookie.
 * <p/>
 */
public interface CookieValue {
    /**
     * May be null; DataResponse and ImmutableCookieValue.Builder both check for it.
     */
    Capabilities getCapabilities();
}
