package com.peltador.android.ad.tracking;

import android.app.Application;

import unnamed.Preconditions2;
import unnamed.FilePreparer;
import dagger.internal.Factory;

public final class AdTrackingStoreProvider implements Factory<FilePreparer> {
  /**
   * The FilePreparer is built from the Application alone, through AdTrackingModule.
   */
  public static FilePreparer provideFilePreparer(Application application) {
    return Preconditions2.checkNotNull(AdTrackingModule.INSTANCE.provideFilePreparer(application));
  }
}
