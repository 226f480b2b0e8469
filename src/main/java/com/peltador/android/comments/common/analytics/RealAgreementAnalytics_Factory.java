/*
 * Builds RealAgreementAnalytics objects: create stores an ET2Scope Provider, and each get resolves
 * a fresh scope from it and passes it to newInstance.
 */
package com.peltador.android.comments.common.analytics;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RealAgreementAnalytics_Factory implements Factory {
  private final Provider et2ScopeProvider;

  private RealAgreementAnalytics_Factory(Provider et2ScopeProvider) {
    this.et2ScopeProvider = et2ScopeProvider;
  }

  @Override
  public RealAgreementAnalytics get() {
    // The cast is unchecked until run time, so a Provider returning another type throws
    // ClassCastException here.
    return newInstance((ET2Scope) et2ScopeProvider.get());
  }

  public static RealAgreementAnalytics_Factory create(Provider et2ScopeProvider) {
    return new RealAgreementAnalytics_Factory(et2ScopeProvider);
  }

  public static RealAgreementAnalytics newInstance(ET2Scope et2Scope) {
    return new RealAgreementAnalytics(et2Scope);
  }
}
