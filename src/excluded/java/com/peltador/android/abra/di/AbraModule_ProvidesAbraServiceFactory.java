/*
 * Supplies an AbraService by delegating to the module's providesAbraService on every get, with no
 * caching, so each call reaches the module.
 */
package com.peltador.android.abra.di;

import com.peltador.android.abra.io.AbraService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbraModule_ProvidesAbraServiceFactory implements Factory<AbraService> {
  private final AbraModule module;

  public AbraModule_ProvidesAbraServiceFactory(AbraModule module) {
    this.module = module;
  }

  @Override
  public AbraService get() {
    return providesAbraService(module);
  }

  public static AbraModule_ProvidesAbraServiceFactory create(AbraModule module) {
    return new AbraModule_ProvidesAbraServiceFactory(module);
  }

  public static AbraService providesAbraService(AbraModule instance) {
    // A null from the module fails here with a NullPointerException rather than being handed to
    // callers.
    return Preconditions.checkNotNull(instance.providesAbraService());
  }
}
