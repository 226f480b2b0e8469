/*
 * Dagger factory that asks the module for its SamizdatDeviceConfig. The config takes no other
 * dependencies, so the factory holds only the module.
 */
package com.peltador.android.apollo.di;

import com.peltador.android.api.samizdat.SamizdatDeviceConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApolloModule_SamizdatDeviceConfigFactory implements Factory<SamizdatDeviceConfig> {
  private final ApolloModule module;

  public ApolloModule_SamizdatDeviceConfigFactory(ApolloModule module) {
    this.module = module;
  }

  @Override
  public SamizdatDeviceConfig get() {
    return samizdatDeviceConfig(module);
  }

  public static ApolloModule_SamizdatDeviceConfigFactory create(ApolloModule module) {
    return new ApolloModule_SamizdatDeviceConfigFactory(module);
  }

  public static SamizdatDeviceConfig samizdatDeviceConfig(ApolloModule instance) {
    // Each call goes back to the module, and a null result raises a NullPointerException.
    return Preconditions.checkNotNull(
        instance.samizdatDeviceConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
