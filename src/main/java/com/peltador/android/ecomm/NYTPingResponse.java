/*
 * Holds a ping reply's cookie and entitlement map; getNytSCookie gives an empty string when no
 * cookie is present.
 */
package com.peltador.android.ecomm;

import java.util.Map;

public class NYTPingResponse {
    public static final int HTTP_OK = 200;

    private Cookie cookie;


    private Map<String, String> entitlements;

    public String getNytSCookie() {
        return (cookie == null) ? "" : cookie.value;
    }

    public Map<String, String> getEntitlementsMap() {
        return entitlements;
    }
}
