/*
 * Abstract login reply whose subclass supplies status() and an optional Result; every accessor
 * derives its value from result() and falls back when the result, its regi or caps is absent.
 * Strings fall back to empty, cookies to null, entitlements to a new empty set.
 */
package com.peltador.android.ecomm.model.response.login;

import com.google.common.base.Optional;
import com.peltador.android.ecomm.Cookie;
import com.peltador.android.ecomm.Result;
import com.peltador.android.ecomm.model.response.RegiResponse;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.FreeTrialEntitlement;

public abstract class NYTLoginResponse implements RegiResponse {

    private static final String EMPTY_STRING = "";

    public abstract int status();

    public abstract Optional<Result> result();

    @Override
    public String getRegiId() {
        // result() is called up to three times here, so implementations must return the same value
        // on each call.
        return result().isPresent() && result().get().regi != null ? result().get().regi.regiId : EMPTY_STRING;
    }

    @Override
    public String getEmailAddress() {
        return result().isPresent() && result().get().regi != null ? result().get().regi.emailAddress : EMPTY_STRING;
    }

    @Override
    public String getNytSCookie() {
        return getCookie("NYT-S");
    }

    @Override
    public String getNytMPSCookie() {
        return getCookie("NYT-MPS");
    }

    /**
     * Returns the value of the first cookie whose name matches exactly, or null when there is no
     * result or no match; the cookies list must be non-null whenever a result is present.
     */
    public String getCookie(String name) {
        String nytSCookie = null;
        if (result().isPresent()) {
            for (Cookie cookie : result().get().cookies) {
                if (cookie.name.equals(name)) {
                    nytSCookie = cookie.value;
                    break;
                }
            }
        }
        return nytSCookie;
    }

    @Override
    public Set<String> getEntitlements() {
        // When present this is a live key-set view of caps, while the fallback is a fresh empty
        // set.
        return result().isPresent() &&
                result().get().regi != null &&
                result().get().regi.caps != null ?
                result().get().regi.caps.keySet() : new HashSet<>();

    }

    public String getMessage() {
        return result().isPresent() ? result().get().message : EMPTY_STRING;
    }

    @Override
    public Map<String, FreeTrialEntitlement> getFreeTrialEntitlements() {
        // Returns regi's map as is, which may be null; the immutable empty map is used only when
        // the result or regi is missing.
        return result().isPresent() && result().get().regi != null ?
                result().get().regi.freeTrialEntitlements : Collections.EMPTY_MAP;
    }

}
