/*
 * Reads a registration reply: id and email come from a nested User, and cookies from a
 * name-to-value map set through setCookies. Missing parts give an empty string or null.
 */
package com.peltador.android.ecomm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NYTRegisterResponse implements AccountResponse {

    private Map<String, String> cookies;

    /**
     * Starts as an empty list, so getFirstError returns null when no errors were filled in.
     */
    private List<Error> errors = new ArrayList<Error>();

    private User user;


    private static final String EMPTY_STRING = "";

    public String getFirstError() {
        return (!errors.isEmpty()) ? errors.get(0).resultMessage : null;
    }

    public String getEmailAddress() {
      return (user != null) ? user.email : EMPTY_STRING;
    }
    public String getRegiId() {
      return (user != null) ? user.regiId : EMPTY_STRING;
    }

    /**
     * @return cookie value
     */
    public String getNytSCookie() {
        return getCookie("NYT-S");
    }

    /**
     * @return cookie value
     */
    public String getNytMPSCookie() {
        return getCookie("NYT-MPS");
    }
    /**
     * Registration supplies no entitlements, so this always returns a new empty set.
     */
    public Set<String> getEntitlements() {
        return new HashSet<String>();
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    /**
     * @param key cookie name
     * @return cookie value, or null if there are no cookies
     */
    public String getCookie(final String key) {
        return (cookies == null) ? null : cookies.get(key);
    }
}
