/*
 * Dagger factory for PoisonPillRepoImpl. create keeps four providers, and each get pulls the
 * preferences DataStore, the InAppUpdateRepo, the Moshi adapter for Pill and the PoisonPillConfig,
 * then builds a new repo through newInstance. Every get call asks all four providers again.
 */
package com.peltador.android.poisonpill.model;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import javax.inject.Provider;

public final class PoisonPillRepoImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  private final Provider inAppUpdateRepoProvider;

  private final Provider adapterProvider;

  /**
   * Source of the PoisonPillConfig, which is passed last to the repo.
   */
  private final Provider configProvider;

  private PoisonPillRepoImpl_Factory(
      Provider dataStoreProvider,
      Provider inAppUpdateRepoProvider,
      Provider adapterProvider,
      Provider configProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.inAppUpdateRepoProvider = inAppUpdateRepoProvider;
    this.adapterProvider = adapterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PoisonPillRepoImpl get() {
    // A provider that yields the wrong outer type throws ClassCastException here. The generic
    // arguments of DataStore and JsonAdapter are not checked at runtime.
    return newInstance(
        (DataStore<Preferences>) dataStoreProvider.get(),
        (InAppUpdateRepo) inAppUpdateRepoProvider.get(),
        (JsonAdapter) adapterProvider.get(),
        (PoisonPillConfig) configProvider.get());
  }

  public static PoisonPillRepoImpl_Factory create(
      Provider dataStoreProvider,
      Provider inAppUpdateRepoProvider,
      Provider adapterProvider,
      Provider configProvider) {
    return new PoisonPillRepoImpl_Factory(
        dataStoreProvider, inAppUpdateRepoProvider, adapterProvider, configProvider);
  }

  public static PoisonPillRepoImpl newInstance(
      DataStore<Preferences> dataStore,
      InAppUpdateRepo inAppUpdateRepo,
      JsonAdapter<Pill> adapter,
      PoisonPillConfig config) {
    return new PoisonPillRepoImpl(dataStore, inAppUpdateRepo, adapter, config);
  }
}
