package com.peltador.android.resourcedownloader.data;

import android.content.SharedPreferences;

import unnamed.FileStore;
import unnamed.InstanceProvider;
import unnamed.InstanceFactory;

/**
 * The providers are read on every get(), not at construction. Each get() therefore builds a new
 * LegacyResourceStoreMigration from freshly supplied dependencies.
 */
public final class LegacyResourceStoreMigration_Factory implements InstanceFactory<LegacyResourceStoreMigration> {
  private final InstanceProvider<SharedPreferences> sharedPreferencesProvider;

  private final InstanceProvider<FileStore> fileSystemProvider;

  public LegacyResourceStoreMigration_Factory(InstanceProvider<SharedPreferences> sharedPreferencesProvider,
      InstanceProvider<FileStore> fileSystemProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fileSystemProvider = fileSystemProvider;
  }

  @Override
  public LegacyResourceStoreMigration get() {
    return newInstance(sharedPreferencesProvider.get(), fileSystemProvider.get());
  }

  public static LegacyResourceStoreMigration_Factory create(
      InstanceProvider<SharedPreferences> sharedPreferencesProvider,
      InstanceProvider<FileStore> fileSystemProvider) {
    return new LegacyResourceStoreMigration_Factory(sharedPreferencesProvider, fileSystemProvider);
  }

  /**
   * This builds the migration directly from ready dependencies, skipping the providers.
   */
  public static LegacyResourceStoreMigration newInstance(SharedPreferences sharedPreferences,
      FileStore fileSystem) {
    return new LegacyResourceStoreMigration(sharedPreferences, fileSystem);
  }
}
