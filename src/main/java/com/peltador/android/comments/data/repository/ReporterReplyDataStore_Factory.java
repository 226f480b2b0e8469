package com.peltador.android.comments.data.repository;

import com.squareup.moshi.Moshi;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies ReporterReplyDataStore through Factory.get. The DataStore is passed as the store's
 * data store, alongside a Moshi instance.
 */
public final class ReporterReplyDataStore_Factory implements Factory {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Moshi> moshiProvider;

  private ReporterReplyDataStore_Factory(Provider<DataStore> dataStoreProvider,
      Provider<Moshi> moshiProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.moshiProvider = moshiProvider;
  }

  public static ReporterReplyDataStore_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<Moshi> moshiProvider) {
    return new ReporterReplyDataStore_Factory(dataStoreProvider, moshiProvider);
  }

  public static ReporterReplyDataStore newInstance(DataStore dataStore, Moshi moshi) {
    return new ReporterReplyDataStore(dataStore, moshi);
  }

  /**
   * Resolves the DataStore before the Moshi instance and returns a new store on every call.
   */
  @Override
  public ReporterReplyDataStore get() {
    return newInstance(dataStoreProvider.get(), moshiProvider.get());
  }
}
