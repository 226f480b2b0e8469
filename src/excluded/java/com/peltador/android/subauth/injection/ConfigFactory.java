/*
 * Supplies a ResourceStringHolder made by SubAuthModule.provideAppInfo from the Application, which
 * is fetched from its provider on every get call. get delegates to the static provideConfig, which
 * callers can also use directly with a module and an Application. A null result from the module
 * makes Preconditions.checkNotNull throw instead of returning it.
 */
package com.peltador.android.subauth.injection;

import android.app.Application;

import com.peltador.android.subauth.ResourceStringHolder;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<ResourceStringHolder> {
  private final SubAuthModule module;

  private final Provider<Application> applicationProvider;

  public ConfigFactory(SubAuthModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourceStringHolder get() {
    return provideConfig(module, applicationProvider.get());
  }

  public static ConfigFactory create(SubAuthModule module,
      Provider<Application> applicationProvider) {
    return new ConfigFactory(module, applicationProvider);
  }

  public static ResourceStringHolder provideConfig(SubAuthModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAppInfo(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
