/*
 * Builds RealRecircAnalytics objects: create stores an ET2Scope Provider, and each get resolves a
 * scope from it and passes it to newInstance.
 */
package com.peltador.android.comments.common.analytics;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RealRecircAnalytics_Factory implements Factory {
  private final Provider et2ScopeProvider;

  private RealRecircAnalytics_Factory(Provider et2ScopeProvider) {
    this.et2ScopeProvider = et2ScopeProvider;
  }

  @Override
  public RealRecircAnalytics get() {
    // The untyped Provider's result is cast, so a non-ET2Scope value throws ClassCastException
    // here.
    return newInstance((ET2Scope) et2ScopeProvider.get());
  }

  public static RealRecircAnalytics_Factory create(Provider et2ScopeProvider) {
    return new RealRecircAnalytics_Factory(et2ScopeProvider);
  }

  public static RealRecircAnalytics newInstance(ET2Scope et2Scope) {
    return new RealRecircAnalytics(et2Scope);
  }
}
