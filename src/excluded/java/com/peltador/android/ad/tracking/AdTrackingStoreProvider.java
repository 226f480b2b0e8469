/*
 * Supplies the FilePreparer that AdTrackingModule builds for the given Application, throwing
 * NullPointerException if the module returns null.
 */
package com.peltador.android.ad.tracking;

import android.app.Application;

import unnamed.FilePreparer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdTrackingStoreProvider implements Factory<FilePreparer> {
  public static FilePreparer provideFilePreparer(Application application) {
    return Preconditions.checkNotNull(AdTrackingModule.INSTANCE.provideFilePreparer(application));
  }
}
