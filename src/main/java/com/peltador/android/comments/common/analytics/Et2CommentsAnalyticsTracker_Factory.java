/*
 * Builds Et2CommentsAnalyticsTracker objects: create keeps an ET2Scope Provider, and each get call
 * pulls a scope from it and hands it to newInstance.
 */
package com.peltador.android.comments.common.analytics;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class Et2CommentsAnalyticsTracker_Factory implements Factory {
  private final Provider et2ScopeProvider;

  private Et2CommentsAnalyticsTracker_Factory(Provider et2ScopeProvider) {
    this.et2ScopeProvider = et2ScopeProvider;
  }

  @Override
  public Et2CommentsAnalyticsTracker get() {
    // The Provider is untyped, so its result is cast; a Provider yielding anything but ET2Scope
    // fails here with ClassCastException.
    return newInstance((ET2Scope) et2ScopeProvider.get());
  }

  public static Et2CommentsAnalyticsTracker_Factory create(Provider et2ScopeProvider) {
    return new Et2CommentsAnalyticsTracker_Factory(et2ScopeProvider);
  }

  public static Et2CommentsAnalyticsTracker newInstance(ET2Scope et2Scope) {
    return new Et2CommentsAnalyticsTracker(et2Scope);
  }
}
