package com.peltador.android.poisonpill.model;

import dagger.internal.Factory;
import unnamed.Collector;
import javax.inject.Provider;

/**
 * Builds a new InAppUpdateRepoImpl on every get call, never a cached one.
 */
public final class InAppUpdateRepoImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  private InAppUpdateRepoImpl_Factory(
      Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public InAppUpdateRepoImpl get() {
    // The provider must yield a Collector, or the cast throws ClassCastException.
    return newInstance((Collector) dataStoreProvider.get());
  }

  public static InAppUpdateRepoImpl_Factory create(
      Provider dataStoreProvider) {
    return new InAppUpdateRepoImpl_Factory(dataStoreProvider);
  }

  public static InAppUpdateRepoImpl newInstance(
      Collector dataStore) {
    return new InAppUpdateRepoImpl(dataStore);
  }
}
