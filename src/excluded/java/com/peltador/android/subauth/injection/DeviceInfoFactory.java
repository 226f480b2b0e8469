/*
 * Dagger factory that returns the device description from SubAuthModule2.provideDeviceInfo. Both
 * get() and the static helper go through one null check, so a null from the module fails with a
 * NullPointerException before it reaches AuthInterceptor.
 */
package com.peltador.android.subauth.injection;

import com.peltador.android.subauth.util.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceInfoFactory implements Factory<AuthInterceptor.Info.DeviceInfo> {
  private final SubAuthModule2 module;

  public DeviceInfoFactory(SubAuthModule2 module) {
    this.module = module;
  }

  @Override
  public AuthInterceptor.Info.DeviceInfo get() {
    // The module is called on every get(), so each call builds a new anonymous DeviceInfo; nothing
    // is cached here.
    return provideDeviceInfo(module);
  }

  public static DeviceInfoFactory create(SubAuthModule2 module) {
    return new DeviceInfoFactory(module);
  }

  public static AuthInterceptor.Info.DeviceInfo provideDeviceInfo(SubAuthModule2 instance) {
    return Preconditions.checkNotNull(
        instance.provideDeviceInfo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
