package com.peltador.android.ad.tracking;

import android.app.Application;

import unnamed.Preconditions2;
import unnamed.Factory2;

public final class TrackedAdDatabaseProvider implements Factory2<TrackedAdDatabase> {
  /**
   * Static factory that delegates construction to AdTrackingModule.INSTANCE and checks the result
   * for null.
   */
  public static TrackedAdDatabase provideDatabase(Application application) {
    return Preconditions2.checkNotNull(AdTrackingModule.INSTANCE.provideDatabase(application));
  }
}
