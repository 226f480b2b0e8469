/*
 * Wraps the data part of a response: an action string, user and identity details, entitlements and
 * cookies. Its helpers derive views over the raw lists. getCookie returns one cookie's ciphered
 * value, getEntitlements returns the entitlement names, and getFreeTrialEntitlements merges
 * free-trial maps out of the parsed cookie values.
 */
package com.peltador.android.ecomm.lire;

import com.google.common.collect.ImmutableMap;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.peltador.android.subauth.data.response.lire.Entitlement;
import com.peltador.android.subauth.data.response.lire.OauthIdentity;
import com.peltador.android.subauth.data.response.lire.UserInfo;

import unnamed.FreeTrialEntitlement;

public class DataResponse {
    public static final String ACTION_LINKED = "LINKED";
    public static final String ACTION_LOGIN = "LOGIN";
    public static final String ACTION_NOTHING = "NOTHING";
    public static final String ACTION_REGISTER = "REGISTER";
    private String action;
    private UserInfo userInfo;
    private OauthIdentity oauthIdentity;
    private List<Entitlement> entitlements;
    private List<Cookie> cookies;

    public String getAction() {
        return action;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public OauthIdentity getOauthIdentity() {
        return oauthIdentity;
    }

    /**
     * Returns the ciphered value, not the structured value, of the first cookie whose name matches
     * exactly. It returns null when there are no cookies, no match, or a null argument.
     */
    public String getCookie(String cookie) {
        String cookieValue = null;
        if(cookies != null){
            for(Cookie internalCookie : cookies){
                if(internalCookie.getName() != null && internalCookie.getName().equals(cookie)){
                    cookieValue = internalCookie.getCipheredValue();
                    break;
                }
            }
        }
        return cookieValue;

    }

    /**
     * Always returns a new, mutable set, empty when the list is null; duplicate entitlement names
     * collapse into one entry.
     */
    public Set<String> getEntitlements() {
        Set<String> entitlementsSet = new HashSet<>();

        if (entitlements != null) {
            for (Entitlement entitlement : entitlements) {
                entitlementsSet.add(entitlement.getName());
            }
        }
        return entitlementsSet;
    }

    /**
     * Merges the free-trial maps of every cookie carrying the one name checked below. Cookies with
     * no value or no capabilities are skipped. If two such cookies share a key,
     * ImmutableMap.Builder.build throws IllegalArgumentException; with no match the result is an
     * empty immutable map.
     */
    public Map<String, FreeTrialEntitlement> getFreeTrialEntitlements() {
        final ImmutableMap.Builder<String, FreeTrialEntitlement> freeTrialEntitlements = new ImmutableMap.Builder<>();
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                if ("NYT-S".equals(cookie.getName()) && cookie.getValue() != null &&
                        cookie.getValue().getCapabilities() != null) {
                    freeTrialEntitlements.putAll(cookie.getValue().getCapabilities().getFreeTrialEntitlements());
                }
            }
        }
        return freeTrialEntitlements.build();
    }
}
