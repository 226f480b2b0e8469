/*
 * Dagger factory for SubAuthEnvironment. It reads Resources and SharedPreferences from its
 * providers and builds a new environment on every get() call.
 */
package com.peltador.android.subauth.util;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubAuthEnvironmentFactory implements Factory<SubAuthEnvironment> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SubAuthEnvironmentFactory(
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SubAuthEnvironment get() {
    // Both providers are read on each call, so each SubAuthEnvironment gets whatever instances the
    // providers return at that moment.
    return provideInstance(resourcesProvider.get(), preferencesProvider.get());
  }

  public static SubAuthEnvironmentFactory create(
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SubAuthEnvironmentFactory(resourcesProvider, preferencesProvider);
  }

  /**
   * The static builder lets code that already holds Resources and SharedPreferences construct an
   * environment without going through providers.
   */
  public static SubAuthEnvironment provideInstance(
      Resources resources,
      SharedPreferences preferences) {
    return new SubAuthEnvironment(resources, preferences);
  }
}
