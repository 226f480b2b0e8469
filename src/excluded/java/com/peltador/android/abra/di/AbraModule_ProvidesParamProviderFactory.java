/*
 * Supplies a ParamProvider by delegating to the module's providesParamProvider on every get, with
 * nothing cached in the factory.
 */
package com.peltador.android.abra.di;

import com.peltador.android.abra.utilities.ParamProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbraModule_ProvidesParamProviderFactory implements Factory<ParamProvider> {
  private final AbraModule module;

  public AbraModule_ProvidesParamProviderFactory(AbraModule module) {
    this.module = module;
  }

  @Override
  public ParamProvider get() {
    return providesParamProvider(module);
  }

  public static AbraModule_ProvidesParamProviderFactory create(AbraModule module) {
    return new AbraModule_ProvidesParamProviderFactory(module);
  }

  public static ParamProvider providesParamProvider(AbraModule instance) {
    // A null from the module fails here with a NullPointerException rather than reaching the code
    // that asked for it.
    return Preconditions.checkNotNull(instance.providesParamProvider());
  }
}
