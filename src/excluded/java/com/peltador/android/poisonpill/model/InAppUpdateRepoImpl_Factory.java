package com.peltador.android.poisonpill.model;

import dagger.internal.Factory;
import unnamed.Collector;
import unnamed.Provider2;

/**
 * Builds a new InAppUpdateRepoImpl on every get call, never a cached one.
 */
public final class InAppUpdateRepoImpl_Factory implements Factory {
  private final Provider2 dataStoreProvider;

  private InAppUpdateRepoImpl_Factory(
      Provider2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public InAppUpdateRepoImpl get() {
    // The provider must yield a Collector, or the cast throws ClassCastException.
    return newInstance((Collector) dataStoreProvider.get());
  }

  public static InAppUpdateRepoImpl_Factory create(
      Provider2 dataStoreProvider) {
    return new InAppUpdateRepoImpl_Factory(dataStoreProvider);
  }

  public static InAppUpdateRepoImpl newInstance(
      Collector dataStore) {
    return new InAppUpdateRepoImpl(dataStore);
  }
}
