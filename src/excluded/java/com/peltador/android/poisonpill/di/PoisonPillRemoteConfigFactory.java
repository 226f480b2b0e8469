/*
 * Supplies a PillProvider, the object that hands out the current Pill. It combines raw
 * RemoteConfig values, a Moshi adapter for PoisonPillFirebaseRemoteConfig and PoisonPillSettings.
 * The adapter and settings match the types produced by PoisonPillConfigAdapterFactory and
 * PoisonPillConfigFactory. get() resolves each provider and passes the values to the module's
 * provideRemoteConfig.
 */
package com.peltador.android.poisonpill.di;

import com.peltador.android.poisonpill.model.PillProvider;
import com.peltador.android.poisonpill.model.PoisonPillFirebaseRemoteConfig;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import unnamed.PoisonPillSettings;
import unnamed.RemoteConfig;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoisonPillRemoteConfigFactory implements Factory<PillProvider> {
  private final Provider<RemoteConfig> remoteConfigValuesProvider;

  private final Provider<JsonAdapter<PoisonPillFirebaseRemoteConfig>> remoteConfigAdapterProvider;

  private final Provider<PoisonPillSettings> configProvider;

  public PoisonPillRemoteConfigFactory(Provider<RemoteConfig> remoteConfigValuesProvider,
      Provider<JsonAdapter<PoisonPillFirebaseRemoteConfig>> remoteConfigAdapterProvider,
      Provider<PoisonPillSettings> configProvider) {
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.remoteConfigAdapterProvider = remoteConfigAdapterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PillProvider get() {
    // Providers are resolved in constructor order: raw values first, then the adapter, then the
    // settings.
    return provideRemoteConfig(remoteConfigValuesProvider.get(), remoteConfigAdapterProvider.get(),
        configProvider.get());
  }
  public static PillProvider provideRemoteConfig(RemoteConfig remoteConfigValues,
      JsonAdapter<PoisonPillFirebaseRemoteConfig> remoteConfigAdapter,
      PoisonPillSettings config) {
    // A null PillProvider from the module becomes an exception here, not a null for callers.
    return Preconditions.checkNotNullFromProvides(
        PoisonPillModule.INSTANCE.provideRemoteConfig(remoteConfigValues, remoteConfigAdapter, config));
  }
}
