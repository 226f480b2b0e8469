/*
 * Assembles an AuthInterceptor by passing the Application, a DeviceInfo and an
 * ECommStoreOverrideSpec to SubAuthModule.provideAuthInterceptor. On each call, get pulls all
 * three values from their providers in that order. It keeps nothing between calls, so the module
 * method runs afresh every time. create builds the factory without the constructor, and the static
 * provideUtilStore gives the same result from plain values without any providers.
 */
package com.peltador.android.subauth.injection;

import android.app.Application;

import com.peltador.android.subauth.data.models.ECommStoreOverrideSpec;
import com.peltador.android.subauth.util.AuthInterceptor;
import com.peltador.android.subauth.util.AuthInterceptor.Settings.DeviceInfo;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UtilStoreFactory implements Factory<AuthInterceptor> {
  private final SubAuthModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the DeviceInfo nested in AuthInterceptor.Settings, which the module receives as its
   * second argument.
   */
  private final Provider<DeviceInfo> settingsProvider;

  private final Provider<ECommStoreOverrideSpec> dataStoreProvider;

  public UtilStoreFactory(SubAuthModule module, Provider<Application> applicationProvider,
      Provider<DeviceInfo> settingsProvider,
      Provider<ECommStoreOverrideSpec> dataStoreProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideUtilStore(
        module, applicationProvider.get(), settingsProvider.get(), dataStoreProvider.get());
  }

  public static UtilStoreFactory create(SubAuthModule module,
      Provider<Application> applicationProvider, Provider<DeviceInfo> settingsProvider,
      Provider<ECommStoreOverrideSpec> dataStoreProvider) {
    return new UtilStoreFactory(module, applicationProvider, settingsProvider, dataStoreProvider);
  }

  public static AuthInterceptor provideUtilStore(SubAuthModule instance, Application application,
      DeviceInfo settings, ECommStoreOverrideSpec dataStore) {
    // A null interceptor from the module throws here instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(application, settings, dataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
