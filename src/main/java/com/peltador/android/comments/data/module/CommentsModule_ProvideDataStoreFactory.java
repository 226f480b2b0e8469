/*
 * Dagger factory for the comments preferences DataStore: get takes a Context from the injected
 * provider and passes it to CommentsModule's provideDataStore, failing if that returns null.
 */
package com.peltador.android.comments.data.module;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  /**
   * The context is requested on each get, and each call builds a new DataStore, so keeping a
   * single store depends on how the component scopes it.
   */
  public CommentsModule_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(contextProvider.get());
  }

  public static CommentsModule_ProvideDataStoreFactory create(Provider<Context> contextProvider) {
    return new CommentsModule_ProvideDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(CommentsModule.INSTANCE.provideDataStore(context));
  }
}
