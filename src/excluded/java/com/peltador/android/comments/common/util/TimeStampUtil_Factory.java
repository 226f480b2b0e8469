package com.peltador.android.comments.common.util;

import android.app.Application;

import unnamed.adh;
import unnamed.bdh;
import dagger.internal.Factory;

public final class TimeStampUtil_Factory implements Factory {
  private final adh contextProvider;

  private final adh currentDateProvider;

  private final adh zoneIdProvider;

  private TimeStampUtil_Factory(adh contextProvider,
      adh currentDateProvider,
      adh zoneIdProvider) {
    this.contextProvider = contextProvider;
    this.currentDateProvider = currentDateProvider;
    this.zoneIdProvider = zoneIdProvider;
  }

  @Override
  public TimeStampUtil get() {
    // Only the context is resolved here; the date and zone providers are passed on unresolved, so
    // the factory fixes no value for them.
    return newInstance((Application) contextProvider.get(), currentDateProvider, zoneIdProvider);
  }

  public static TimeStampUtil_Factory create(adh contextProvider,
      adh currentDateProvider,
      adh zoneIdProvider) {
    return new TimeStampUtil_Factory(contextProvider, currentDateProvider, zoneIdProvider);
  }

  /**
   * get passes adh fields to these bdh parameters, so adh must be usable as bdh.
   */
  public static TimeStampUtil newInstance(Application context,
      bdh currentDate, bdh zoneId) {
    return new TimeStampUtil(context, currentDate, zoneId);
  }
}
