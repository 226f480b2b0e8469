package com.peltador.android.poisonpill.di;

import com.peltador.android.poisonpill.model.PillProvider;
import com.peltador.android.poisonpill.model.PoisonPillFirebaseRemoteConfig;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import unnamed.PoisonPillSettings;
import unnamed.RemoteConfig;
import dagger.internal.Preconditions;

public final class PoisonPillRemoteConfigFactory implements Factory<PillProvider> {
  public static PillProvider provideRemoteConfig(RemoteConfig remoteConfigValues,
      JsonAdapter<PoisonPillFirebaseRemoteConfig> remoteConfigAdapter,
      PoisonPillSettings config) {
    // The PillProvider is built from remote config values, a JSON adapter and the settings, and it
    // must not be null.
    return Preconditions.checkNotNullFromProvides(
        PoisonPillModule.INSTANCE.provideRemoteConfig(remoteConfigValues, remoteConfigAdapter, config));
  }
}
