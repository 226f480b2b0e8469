/*
 * Dagger factory for the default SharedPreferences. get() takes the Application from its provider
 * and calls SubAuthModule2.provideDefaultPreferences, which returns the app's default preference
 * file through PreferenceManager. That is the same file isFakeGoogleEnabled reads its flag from,
 * and a null result fails with NullPointerException.
 */
package com.peltador.android.subauth.injection;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory2 implements Factory<SharedPreferences> {
  private final SubAuthModule2 module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory2(SubAuthModule2 module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesFactory2 create(SubAuthModule2 module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory2(module, applicationProvider);
  }

  /**
   * Can be called with a module and an Application directly, without a factory instance; get() is
   * just this call with the provider's value.
   */
  public static SharedPreferences provideSharedPreferences(SubAuthModule2 instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideDefaultPreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
