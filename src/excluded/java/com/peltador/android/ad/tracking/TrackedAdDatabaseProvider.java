package com.peltador.android.ad.tracking;

import android.app.Application;

import unnamed.Preconditions2;
import dagger.internal.Factory;

public final class TrackedAdDatabaseProvider implements Factory<TrackedAdDatabase> {
  /**
   * Static factory that delegates construction to AdTrackingModule.INSTANCE and checks the result
   * for null.
   */
  public static TrackedAdDatabase provideDatabase(Application application) {
    return Preconditions2.checkNotNull(AdTrackingModule.INSTANCE.provideDatabase(application));
  }
}
