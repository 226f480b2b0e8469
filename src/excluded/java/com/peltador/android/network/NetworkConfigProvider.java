/*
 * Produces the DeviceConfig from a debug flag, the Application and SharedPreferences, resolved on
 * each get and passed to NetworkModule.INSTANCE.provideNetworkConfig.
 */
package com.peltador.android.network;

import android.app.Application;
import android.content.SharedPreferences;

import unnamed.DeviceConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkConfigProvider implements Factory<DeviceConfig> {
  /**
   * A provider of boxed Boolean; get unboxes its value when calling provideNetworkConfig, so a
   * null from this provider fails with a NullPointerException before the module is reached.
   */
  private final Provider<Boolean> isDebugProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public NetworkConfigProvider(Provider<Boolean> isDebugProvider,
      Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    this.isDebugProvider = isDebugProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public DeviceConfig get() {
    return provideNetworkConfig(isDebugProvider.get(), applicationProvider.get(),
        sharedPrefsProvider.get());
  }

  public static DeviceConfig provideNetworkConfig(boolean isDebug, Application application,
      SharedPreferences sharedPrefs) {
    // checkNotNull makes a null DeviceConfig from the module fail here.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideNetworkConfig(isDebug, application, sharedPrefs));
  }
}
