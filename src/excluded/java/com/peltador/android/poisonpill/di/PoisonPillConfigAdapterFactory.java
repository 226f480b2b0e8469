/*
 * Supplies the Moshi adapter for PoisonPillFirebaseRemoteConfig. This is the same adapter type
 * that PoisonPillRemoteConfigFactory takes as input. get() resolves Moshi and leaves creating the
 * adapter to the module.
 */
package com.peltador.android.poisonpill.di;

import com.peltador.android.poisonpill.model.PoisonPillFirebaseRemoteConfig;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoisonPillConfigAdapterFactory implements Factory<JsonAdapter<PoisonPillFirebaseRemoteConfig>> {
  private final Provider<Moshi> moshiProvider;

  public PoisonPillConfigAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<PoisonPillFirebaseRemoteConfig> get() {
    return provideConfigAdapter(moshiProvider.get());
  }

  public static JsonAdapter<PoisonPillFirebaseRemoteConfig> provideConfigAdapter(Moshi moshi) {
    // The module's result is checked before it is returned; a null adapter throws an exception.
    return Preconditions.checkNotNullFromProvides(PoisonPillModule.INSTANCE.provideConfigAdapter(moshi));
  }
}
