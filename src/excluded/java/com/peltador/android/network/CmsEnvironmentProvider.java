/*
 * Creates the CmsEnvironment from app Resources and SharedPreferences, fetched from their
 * providers on each get and passed to NetworkModule.INSTANCE.provideCmsEnvironment. checkNotNull
 * rejects a null result.
 */
package com.peltador.android.network;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.peltador.android.internal.cms.CmsEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CmsEnvironmentProvider implements Factory<CmsEnvironment> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public CmsEnvironmentProvider(Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public CmsEnvironment get() {
    return provideCmsEnvironment(resourcesProvider.get(), sharedPrefsProvider.get());
  }

  /**
   * Static entry point for callers that already hold Resources and SharedPreferences; it returns
   * what the module builds and never null.
   */
  public static CmsEnvironment provideCmsEnvironment(Resources resources,
      SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideCmsEnvironment(resources, sharedPrefs));
  }
}
