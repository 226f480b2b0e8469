/*
 * Dagger factory for InAppUpdateRepoImpl. create stores a DataStore provider, and each get asks it
 * for a value and builds a new repo through newInstance.
 */
package com.peltador.android.poisonpill.model;

import dagger.internal.Factory;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import javax.inject.Provider;

public final class InAppUpdateRepoImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  private InAppUpdateRepoImpl_Factory(
      Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public InAppUpdateRepoImpl get() {
    // The provider must yield a DataStore, or the cast throws ClassCastException.
    return newInstance((DataStore<Preferences>) dataStoreProvider.get());
  }

  public static InAppUpdateRepoImpl_Factory create(
      Provider dataStoreProvider) {
    return new InAppUpdateRepoImpl_Factory(dataStoreProvider);
  }

  /**
   * Skips the provider, so callers can build the repo from a DataStore they already hold.
   */
  public static InAppUpdateRepoImpl newInstance(
      DataStore<Preferences> dataStore) {
    return new InAppUpdateRepoImpl(dataStore);
  }
}
