/*
 * Parsed ping reply with one cookie, an entitlement map and free trial entitlements. A missing
 * cookie gives an empty string and a missing trial map an empty immutable map, but the entitlement
 * map is returned unchanged and may be null.
 */
package com.peltador.android.ecomm.model.response.ping;

import com.peltador.android.ecomm.Cookie;

import java.util.Collections;
import java.util.Map;

import unnamed.FreeTrialEntitlement;

public class NYTPingResponse {

    public static final int HTTP_OK = 200;

    private Cookie cookie;
    private Map<String, String> entitlements;
    private Map<String, FreeTrialEntitlement> freeTrialEntitlements;

    public String getNytSCookie() {
        return cookie == null ? "" : cookie.value;
    }

    public Map<String, String> getEntitlementsMap() {
        return entitlements;
    }

    public Map<String, FreeTrialEntitlement> getFreeTrialEntitlementsMap() {
        return freeTrialEntitlements == null ? Collections.emptyMap() : freeTrialEntitlements;
    }

}
