/*
 * Immutable value holding the cookie and entitlement lists from a session-refresh response body;
 * either list may be null, and equality, hashing and the text form are all built from both lists.
 */
package com.peltador.android.subauth.core.auth.network.response;

import java.util.List;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * Annotated so Moshi uses a dedicated JsonAdapter that reads and writes the cookies and
 * entitlements keys by name instead of reflecting over fields.
 */
@JsonClass(generateAdapter = true)
public final class SessionRefreshResponseData {
  private final List<NYTCookie> cookies;
  private final List<NYTEntitlement> entitlements;

  public SessionRefreshResponseData(List<NYTCookie> list, List<NYTEntitlement> list2) {
    this.cookies = list;
    this.entitlements = list2;
  }

  public final List<NYTCookie> getCookies() {
    return this.cookies;
  }

  public final List<NYTEntitlement> getEntitlements() {
    return this.entitlements;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SessionRefreshResponseData)) {
      return false;
    }
    SessionRefreshResponseData sessionRefreshResponseData = (SessionRefreshResponseData) obj;
    if (!Intrinsics.areEqual(this.cookies, sessionRefreshResponseData.cookies)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.entitlements, sessionRefreshResponseData.entitlements)) {
      return false;
    }
    return true;
  }

  /**
   * Combines the two list hashes as 31 * hash(cookies) + hash(entitlements), with a null list
   * counting as 0; for example, both lists null gives 0, which keeps it consistent with equals.
   */
  public int hashCode() {
    List<NYTCookie> list = this.cookies;
    int i = 0;
    int hashCode = (list == null ? 0 : list.hashCode()) * 31;
    List<NYTEntitlement> list2 = this.entitlements;
    if (list2 != null) {
      i = list2.hashCode();
    }
    return hashCode + i;
  }

  public String toString() {
    List<NYTCookie> list = this.cookies;
    List<NYTEntitlement> list2 = this.entitlements;
    return "SessionRefreshResponseData(cookies=" + list + ", entitlements=" + list2 + ")";
  }
}
