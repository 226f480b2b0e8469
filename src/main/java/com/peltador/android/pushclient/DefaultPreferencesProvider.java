/*
 * Dagger factory that supplies SharedPreferences by passing an Application to
 * PushClientModule.INSTANCE.provideAppPreferences. The static proxy rejects a null result with a
 * NullPointerException.
 */
package com.peltador.android.pushclient;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DefaultPreferencesProvider implements Factory<SharedPreferences> {
  private final Provider<Application> contextProvider;

  public DefaultPreferencesProvider(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved again on every call and no result is stored, so repeated calls
    // all reach the module method. Whether they share one SharedPreferences depends on the module,
    // not on this class.
    return proxyProvideDefaultPreferences(contextProvider.get());
  }

  public static DefaultPreferencesProvider create(Provider<Application> contextProvider) {
    return new DefaultPreferencesProvider(contextProvider);
  }


    /**
     * Proxies {@link PushClientModule#provideAppPreferences(Application)}.
     */
    public static SharedPreferences proxyProvideDefaultPreferences(Application context) {
        return Preconditions.checkNotNull(
                PushClientModule.INSTANCE.provideAppPreferences(context));
    }
}
