/*
 * Immutable holder for the possibly null list of errors in a session-refresh response; equality
 * and hashing go through that list, and a null list hashes to 0.
 */
package com.peltador.android.subauth.core.auth.network.response;

import java.util.List;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * Annotated so Moshi uses a dedicated adapter that reads the errors key into this class.
 */
@JsonClass(generateAdapter = true)
public final class SessionRefreshMeta {
  private final List<SessionRefreshError> errors;

  /**
   * The list is stored as given, not copied, so later changes to the caller's list show through
   * getErrors.
   */
  public SessionRefreshMeta(List<SessionRefreshError> list) {
    this.errors = list;
  }

  public final List<SessionRefreshError> getErrors() {
    return this.errors;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SessionRefreshMeta)) {
      return false;
    }
    SessionRefreshMeta sessionRefreshMeta = (SessionRefreshMeta) obj;
    if (!Intrinsics.areEqual(this.errors, sessionRefreshMeta.errors)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    List<SessionRefreshError> list = this.errors;
    if (list == null) {
      return 0;
    }
    return list.hashCode();
  }

  public String toString() {
    return "SessionRefreshMeta(errors=" + this.errors + ")";
  }
}
