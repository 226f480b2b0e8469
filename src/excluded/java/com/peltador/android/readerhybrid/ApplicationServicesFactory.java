package com.peltador.android.readerhybrid;

import android.app.Application;

import dagger.internal.Factory;
import unnamed.HybridComponent;
import dagger.internal.Preconditions;

public final class ApplicationServicesFactory implements Factory<HybridComponent> {
  /**
   * A null component from the module fails here instead of at first use.
   */
  public static HybridComponent provideServices(Application application) {
    return Preconditions.checkNotNullFromProvides(ReaderHybridModule.INSTANCE.createComponent(application));
  }
}
