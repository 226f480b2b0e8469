package com.peltador.android.subauth.injection;

import android.app.Application;

import com.peltador.android.subauth.ResourceStringHolder;

import dagger.internal.Preconditions;
import unnamed.sb1;
import unnamed.xa1;

public final class ConfigFactory implements xa1<ResourceStringHolder> {
  private final SubAuthModule module;

  private final sb1<Application> applicationProvider;

  public ConfigFactory(SubAuthModule module, sb1<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the Application on every call and asks the module for a fresh result each time.
   */
  @Override
  public ResourceStringHolder get() {
    return provideConfig(module, applicationProvider.get());
  }

  public static ConfigFactory create(SubAuthModule module,
      sb1<Application> applicationProvider) {
    return new ConfigFactory(module, applicationProvider);
  }

  /**
   * Thin static entry point so callers can build the value without holding a provider.
   */
  public static ResourceStringHolder provideConfig(SubAuthModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAppInfo(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
