package com.peltador.android.poisonpill.model;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import unnamed.Collector;
import unnamed.Provider2;

/**
 * Each get reads all four providers again and returns a new PoisonPillRepoImpl.
 */
public final class PoisonPillRepoImpl_Factory implements Factory {
  private final Provider2 dataStoreProvider;

  private final Provider2 inAppUpdateRepoProvider;

  private final Provider2 adapterProvider;

  private final Provider2 configProvider;

  private PoisonPillRepoImpl_Factory(
      Provider2 dataStoreProvider,
      Provider2 inAppUpdateRepoProvider,
      Provider2 adapterProvider,
      Provider2 configProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.inAppUpdateRepoProvider = inAppUpdateRepoProvider;
    this.adapterProvider = adapterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PoisonPillRepoImpl get() {
    // The casts must match what each provider yields, or the cast throws.
    return newInstance(
        (Collector) dataStoreProvider.get(),
        (InAppUpdateRepo) inAppUpdateRepoProvider.get(),
        (JsonAdapter) adapterProvider.get(),
        (PoisonPillConfig) configProvider.get());
  }

  public static PoisonPillRepoImpl_Factory create(
      Provider2 dataStoreProvider,
      Provider2 inAppUpdateRepoProvider,
      Provider2 adapterProvider,
      Provider2 configProvider) {
    return new PoisonPillRepoImpl_Factory(
        dataStoreProvider, inAppUpdateRepoProvider, adapterProvider, configProvider);
  }

  /**
   * The argument order must match the PoisonPillRepoImpl constructor, because the providers are
   * passed in this order.
   */
  public static PoisonPillRepoImpl newInstance(
      Collector dataStore,
      InAppUpdateRepo inAppUpdateRepo,
      JsonAdapter<Pill> adapter,
      PoisonPillConfig config) {
    return new PoisonPillRepoImpl(dataStore, inAppUpdateRepo, adapter, config);
  }
}
