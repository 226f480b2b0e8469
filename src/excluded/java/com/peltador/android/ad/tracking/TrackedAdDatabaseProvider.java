package com.peltador.android.ad.tracking;

import android.app.Application;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class TrackedAdDatabaseProvider implements Factory2<TrackedAdDatabase> {
  /**
   * Static factory that delegates construction to AdTrackingModule.INSTANCE and checks the result
   * for null.
   */
  public static TrackedAdDatabase provideDatabase(Application application) {
    return Preconditions.checkNotNull(AdTrackingModule.INSTANCE.provideDatabase(application));
  }
}
