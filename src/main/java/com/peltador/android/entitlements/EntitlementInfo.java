package com.peltador.android.entitlements;

/**
 * Who the entitlements belong to: the user id and type, the entitlement cookie (the NYT-S session
 * cookie's value) and the NYT-MPS cookie, as the requests that carry them need.
 */
public class EntitlementInfo {
    private final String userId;
    private final String userType;
    private final String cookieValue;
    private final String nytMps;

    public EntitlementInfo(String userId, String userType, String cookieValue, String nytMps) {
        this.userId = userId;
        this.userType = userType;
        this.cookieValue = cookieValue;
        this.nytMps = nytMps;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    /** Null or empty when no entitlement cookie is held. */
    public String getCookieValue() {
        return cookieValue;
    }

    public String getNytS() {
        return cookieValue;
    }

    public String getNytMps() {
        return nytMps;
    }
}
