/*
 * Builds TimeStampUtil objects from three Providers kept by create. On each get only the context
 * Provider is resolved, to an Application; the date and zone Providers are handed over unresolved,
 * so when they are resolved is left to TimeStampUtil.
 */
package com.peltador.android.comments.common.util;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TimeStampUtil_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider currentDateProvider;

  private final Provider zoneIdProvider;

  private TimeStampUtil_Factory(Provider contextProvider,
      Provider currentDateProvider,
      Provider zoneIdProvider) {
    this.contextProvider = contextProvider;
    this.currentDateProvider = currentDateProvider;
    this.zoneIdProvider = zoneIdProvider;
  }

  @Override
  public TimeStampUtil get() {
    // The context value is cast to Application, so a Provider giving any other Context throws
    // ClassCastException; the other two fields go in as Provider objects, not their values.
    return newInstance((Application) contextProvider.get(), currentDateProvider, zoneIdProvider);
  }

  public static TimeStampUtil_Factory create(Provider contextProvider,
      Provider currentDateProvider,
      Provider zoneIdProvider) {
    return new TimeStampUtil_Factory(contextProvider, currentDateProvider, zoneIdProvider);
  }

  /**
   * get passes Provider fields to these Provider parameters, so Provider must be usable as Provider.
   */
  public static TimeStampUtil newInstance(Application context,
      Provider currentDate, Provider zoneId) {
    return new TimeStampUtil(context, currentDate, zoneId);
  }
}
