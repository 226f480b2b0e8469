/*
 * Registration reply whose errors, user and cookies are filled from JSON, with the raw body
 * attachable afterwards. The id and email come from user and the cookies from the map, while the
 * entitlement and free trial accessors always return empty collections.
 */
package com.peltador.android.ecomm.model.response.register;

import com.google.common.base.Optional;
import com.peltador.android.ecomm.Error;
import com.peltador.android.ecomm.User;
import com.peltador.android.ecomm.model.response.RegiResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FreeTrialEntitlement;

public class NYTRegisterResponse implements RegiResponse {

    private static final String EMPTY_STRING = "";

    /**
     * Only the first entry is read; when the list is empty, both first-error getters return null.
     */
    private final List<Error> errors = new ArrayList<>();

    private User user;

    /**
     * Starts as an empty map; setCookies may replace it with null, which getCookie handles.
     */
    private Map<String, String> cookies = new HashMap<>();

    /**
     * Filled by setRawString; getRawString wraps it so an unset body reads as absent rather than
     * null.
     */
    private String rawString;

    public String getFirstError() {
        return !errors.isEmpty() ? errors.get(0).resultMessage : null;
    }

    public String getFirstErrorCode() {
        return !errors.isEmpty() ? errors.get(0).resultCode : null;
    }

    @Override
    public String getEmailAddress() {
        return user != null ? user.email : EMPTY_STRING;
    }

    @Override
    public Map<String, FreeTrialEntitlement> getFreeTrialEntitlements() {
        return Collections.emptyMap();
    }

    @Override
    public Optional<String> getRawString() {
        return Optional.fromNullable(rawString);
    }

    public void setRawString(String string) {
        rawString = string;
    }

    @Override
    public String getRegiId() {
        return user != null ? user.regiId : EMPTY_STRING;
    }

    @Override
    public String getNytSCookie() {
        return getCookie("NYT-S");
    }

    @Override
    public String getNytMPSCookie() {
        return getCookie("NYT-MPS");
    }

    @Override
    // should always be empty.
    public Set<String> getEntitlements() {
        // A new set on each call, so callers can change it freely.
        return new HashSet<String>();
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public String getCookie(String name) {
        // Null when the map is null or lacks the name; for example, getCookie("NYT-S") on the
        // default empty map gives null.
        return cookies == null ? null : cookies.get(name);
    }

    public Map<String, String> getCookies() {
        // Returns the stored map itself, so changes the caller makes are seen by getCookie.
        return cookies;
    }
}
