package com.peltador.android.comments.data.repository;

import com.squareup.moshi.Moshi;

import unnamed.Collector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies ReporterReplyDataStore through Factory.get. The Collector is passed as the store's
 * data store, alongside a Moshi instance.
 */
public final class ReporterReplyDataStore_Factory implements Factory {
  private final Provider<Collector> dataStoreProvider;

  private final Provider<Moshi> moshiProvider;

  private ReporterReplyDataStore_Factory(Provider<Collector> dataStoreProvider,
      Provider<Moshi> moshiProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.moshiProvider = moshiProvider;
  }

  public static ReporterReplyDataStore_Factory create(Provider<Collector> dataStoreProvider,
      Provider<Moshi> moshiProvider) {
    return new ReporterReplyDataStore_Factory(dataStoreProvider, moshiProvider);
  }

  public static ReporterReplyDataStore newInstance(Collector dataStore, Moshi moshi) {
    return new ReporterReplyDataStore(dataStore, moshi);
  }

  /**
   * Resolves the Collector before the Moshi instance and returns a new store on every call.
   */
  @Override
  public ReporterReplyDataStore get() {
    return newInstance(dataStoreProvider.get(), moshiProvider.get());
  }
}
