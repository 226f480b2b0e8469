package com.peltador.android.network;

import android.app.Application;
import android.content.SharedPreferences;

import unnamed.DeviceConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkConfigProvider implements Factory<DeviceConfig> {
  /**
   * isDebug is forwarded unchanged to the module along with the application and preferences.
   */
  public static DeviceConfig provideNetworkConfig(boolean isDebug, Application application,
      SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideNetworkConfig(isDebug, application, sharedPrefs));
  }
}
