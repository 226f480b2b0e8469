package com.peltador.android.dimodules;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Preconditions;

/**
 * The graph's scoop storage (case 41), in Dagger's generated form: the preferences DataStore in
 * which the scoop OAuth manager keeps one model per GraphQL environment. The graph scopes it, so
 * the app holds one store over the file.
 */
public final class ScoopStorageModule {
  /** The store's file name, after this storage. */
  public static final String FILE_NAME = "ScoopStorage";

  private ScoopStorageModule() {
  }

  public static DataStore<Preferences> provide(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferenceDataStoreFactory.INSTANCE.create(
        () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, FILE_NAME)));
  }
}
