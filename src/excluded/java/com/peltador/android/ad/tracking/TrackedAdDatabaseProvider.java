/*
 * Supplies the TrackedAdDatabase that AdTrackingModule builds for the Application, failing with
 * NullPointerException if none is returned.
 */
package com.peltador.android.ad.tracking;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackedAdDatabaseProvider implements Factory<TrackedAdDatabase> {
  public static TrackedAdDatabase provideDatabase(Application application) {
    return Preconditions.checkNotNull(AdTrackingModule.INSTANCE.provideDatabase(application));
  }
}
