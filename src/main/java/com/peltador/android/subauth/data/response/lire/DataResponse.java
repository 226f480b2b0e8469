package com.peltador.android.subauth.data.response.lire;

import com.google.common.collect.ImmutableSet;
import com.peltador.android.subauth.login.data.models.OauthCredentials;

import java.util.List;
import java.util.Set;

public class DataResponse {
  /**
   * Registering new user
   */
  public static final String ACTION_REGISTER = "REGISTER";
  /**
   * Logging in old user
   */
  public static final String ACTION_LOGIN = "LOGIN";
  /**
   * Accounts linked
   */
  public static final String ACTION_LINKED = "LINKED";
  public static final String ACTION_NOTHING = "NOTHING";
  private String action;
  private List<Cookie> cookies;
  private List<Entitlement> entitlements;
  private OauthCredentials oauthCredentials;
  private OauthIdentity oauthIdentity;
  private UserInfo userInfo;

  /**
   * Action related to user authentication
   *
   * @return String - the action, {@link #ACTION_LOGIN} when none was given
   */
  public String getAction() {
    // A missing action reads as LOGIN, so callers never get null.
    return action == null ? ACTION_LOGIN : action;
  }

  /**
   * Ciphered value of the cookie with the given name
   *
   * @param key cookie name
   * @return String - ciphered cookie value, or null if there is no such cookie
   */
  public String getCookie(String key) {
    if (cookies != null) {
      for (Cookie cookie : cookies) {
        // A cookie without a name matches no key. The first cookie whose name matches wins.
        if (cookie.getName() != null && cookie.getName().equals(key)) {
          return cookie.getCipheredValue();
        }
      }
    }
    return null;
  }

  public Set<Entitlement> getEntitlements() {
    // Top-level entitlements take precedence, even an empty list. Only when they are absent are
    // the NYT-S cookie's capabilities used, and only the first such cookie that has capabilities.
    if (entitlements != null) {
      return ImmutableSet.copyOf(entitlements);
    } else if (cookies != null) {
      for (Cookie cookie : cookies) {
        if ("NYT-S".equals(cookie.getName())
                && cookie.getValue() != null
                && cookie.getValue().getCapabilities() != null) {
          return ImmutableSet.copyOf(cookie.getValue().getCapabilities().getEntitlements());
        }
      }
    }

    // Neither source present gives an empty set, never null.
    return ImmutableSet.of();
  }

  public OauthCredentials getOauthCredentials() {
    return oauthCredentials;
  }

  public OauthIdentity getOauthIdentity() {
    return oauthIdentity;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }
}
