package com.peltador.android.readerhybrid;

import android.app.Application;

import dagger.internal.Factory;
import unnamed.HybridComponent;
import unnamed.Preconditions2;

public final class ApplicationServicesFactory implements Factory<HybridComponent> {
  /**
   * A null component from the module fails here instead of at first use.
   */
  public static HybridComponent provideServices(Application application) {
    return Preconditions2.requireNonNull(ReaderHybridModule.INSTANCE.createComponent(application));
  }
}
