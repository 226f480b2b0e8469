/*
 * Creates LegacyResourceStoreMigration objects from a SharedPreferences and a FileStore, each
 * supplied through a Provider. create only stores the two providers, and nothing is resolved until
 * get. get asks both providers and hands their results to newInstance, so every call to get builds
 * a new migration.
 */
package com.peltador.android.resourcedownloader.data;

import android.content.SharedPreferences;

import unnamed.FileStore;
import javax.inject.Provider;
import unnamed.InstanceFactory;

public final class LegacyResourceStoreMigration_Factory implements InstanceFactory<LegacyResourceStoreMigration> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FileStore> fileSystemProvider;

  public LegacyResourceStoreMigration_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FileStore> fileSystemProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fileSystemProvider = fileSystemProvider;
  }

  @Override
  public LegacyResourceStoreMigration get() {
    // Java evaluates arguments left to right, so the SharedPreferences provider is always asked
    // before the FileStore provider.
    return newInstance(sharedPreferencesProvider.get(), fileSystemProvider.get());
  }

  public static LegacyResourceStoreMigration_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FileStore> fileSystemProvider) {
    return new LegacyResourceStoreMigration_Factory(sharedPreferencesProvider, fileSystemProvider);
  }

  public static LegacyResourceStoreMigration newInstance(SharedPreferences sharedPreferences,
      FileStore fileSystem) {
    return new LegacyResourceStoreMigration(sharedPreferences, fileSystem);
  }
}
