/*
 * Supplies an AbraFileSystem by asking the module to build one from a ResourceProvider, which it
 * takes from its own provider on each get call. The static abraFileSystem method does the actual
 * work, so it can be called without a factory instance.
 */
package com.peltador.android.abra.di;

import com.peltador.android.abra.allocator.ResourceProvider;
import com.peltador.android.abra.io.AbraFileSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AbraModule_AbraFileSystemFactory implements Factory<AbraFileSystem> {
  private final AbraModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public AbraModule_AbraFileSystemFactory(
      AbraModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AbraFileSystem get() {
    return abraFileSystem(module, resourceProvider.get());
  }

  public static AbraModule_AbraFileSystemFactory create(AbraModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new AbraModule_AbraFileSystemFactory(module, resourceProvider);
  }

  public static AbraFileSystem abraFileSystem(AbraModule instance, ResourceProvider resourceProvider) {
    // checkNotNull turns a null result from the module into an immediate NullPointerException here
    // instead of a failure at a later use.
    return Preconditions.checkNotNull(instance.abraFileSystem(resourceProvider));
  }
}
