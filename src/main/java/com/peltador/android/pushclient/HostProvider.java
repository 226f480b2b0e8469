/*
 * Dagger factory producing a String from Resources and SharedPreferences. get() resolves both
 * providers, and the static proxy passes them to PushClientModule.INSTANCE.provideGcmKey. A null
 * result from the module becomes a NullPointerException.
 */
package com.peltador.android.pushclient;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HostProvider implements Factory<String> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<SharedPreferences> appPreferencesProvider;

  public HostProvider(Provider<Resources> resourcesProvider, Provider<SharedPreferences> appPreferencesProvider) {
    this.resourcesProvider = resourcesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public String get() {
    // Resources is resolved before SharedPreferences, following Java's left-to-right argument
    // evaluation. Both are fetched again on each call because this class caches nothing.
    return proxyProvideHost(resourcesProvider.get(), appPreferencesProvider.get());
  }

  public static HostProvider create(Provider<Resources> resourcesProvider, Provider<SharedPreferences> appPreferencesProvider) {
    return new HostProvider(resourcesProvider, appPreferencesProvider);
  }


    public static String proxyProvideHost(
            Resources resources,
            SharedPreferences appPreferences) {
        return Preconditions.checkNotNull(
                PushClientModule.INSTANCE.provideGcmKey(resources, appPreferences));
    }
}
