/*
 * Dagger factory that supplies SharedPreferences by passing an Application to
 * PushClientModule.INSTANCE.defaultPreferences. Each get() resolves the Application provider and
 * hands it to the static proxy. The proxy turns a null module result into a NullPointerException.
 */
package com.peltador.android.pushclient;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppPreferencesProvider implements Factory<SharedPreferences> {
  private final Provider<Application> contextProvider;

  public AppPreferencesProvider(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return proxyDefaultPreferences(contextProvider.get());
  }

  public static AppPreferencesProvider create(Provider<Application> contextProvider) {
    return new AppPreferencesProvider(contextProvider);
  }


    /**
     * Proxies {@link PushClientModule#defaultPreferences(Application)}.
     */
    public static SharedPreferences proxyDefaultPreferences(Application context) {
        // Nothing is cached here, so every call reaches the module again. Any single-instance
        // behaviour has to come from the module or from the graph's scoping.
        return Preconditions.checkNotNull(PushClientModule.INSTANCE.defaultPreferences(context));
    }
}
