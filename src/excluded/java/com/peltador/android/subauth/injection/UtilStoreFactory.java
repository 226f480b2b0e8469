package com.peltador.android.subauth.injection;

import android.app.Application;

import com.peltador.android.subauth.data.models.ECommStoreOverrideSpec;
import com.peltador.android.subauth.util.AuthInterceptor;
import com.peltador.android.subauth.util.AuthInterceptor.Settings.DeviceInfo;

import dagger.internal.Preconditions;
import unnamed.sb1;
import unnamed.xa1;

public final class UtilStoreFactory implements xa1<AuthInterceptor> {
  private final SubAuthModule module;

  private final sb1<Application> applicationProvider;

  private final sb1<DeviceInfo> settingsProvider;

  private final sb1<ECommStoreOverrideSpec> dataStoreProvider;

  public UtilStoreFactory(SubAuthModule module, sb1<Application> applicationProvider,
      sb1<DeviceInfo> settingsProvider,
      sb1<ECommStoreOverrideSpec> dataStoreProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * All three providers are resolved on every call, in the order application, device info, then
   * override spec, and provideAuthInterceptor runs each time.
   */
  @Override
  public AuthInterceptor get() {
    return provideUtilStore(
        module, applicationProvider.get(), settingsProvider.get(), dataStoreProvider.get());
  }

  public static UtilStoreFactory create(SubAuthModule module,
      sb1<Application> applicationProvider, sb1<DeviceInfo> settingsProvider,
      sb1<ECommStoreOverrideSpec> dataStoreProvider) {
    return new UtilStoreFactory(module, applicationProvider, settingsProvider, dataStoreProvider);
  }

  /**
   * Argument order must match provideAuthInterceptor exactly. The settings parameter carries a
   * DeviceInfo, not a full settings object.
   */
  public static AuthInterceptor provideUtilStore(SubAuthModule instance, Application application,
      DeviceInfo settings, ECommStoreOverrideSpec dataStore) {
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(application, settings, dataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
