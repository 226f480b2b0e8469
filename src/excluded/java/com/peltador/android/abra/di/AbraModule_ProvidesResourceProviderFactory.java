/*
 * Supplies a ResourceProvider by delegating to the module on every get; the file system factory
 * also relies on this type for its input.
 */
package com.peltador.android.abra.di;

import com.peltador.android.abra.allocator.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbraModule_ProvidesResourceProviderFactory implements Factory<ResourceProvider> {
  private final AbraModule module;

  public AbraModule_ProvidesResourceProviderFactory(AbraModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    return providesResourceProvider(module);
  }

  public static AbraModule_ProvidesResourceProviderFactory create(AbraModule module) {
    return new AbraModule_ProvidesResourceProviderFactory(module);
  }

  public static ResourceProvider providesResourceProvider(AbraModule instance) {
    // A null from the module fails here with a NullPointerException rather than reaching any
    // consumer.
    return Preconditions.checkNotNull(instance.providesResourceProvider());
  }
}
