/*
 * Dagger factory for the fake-Google flag. Each get() takes the application from its provider and
 * has the module read a boolean from the default preference file, so a changed preference shows up
 * on the next call. There is no null check because the module returns a primitive boolean, which
 * get() boxes.
 */
package com.peltador.android.subauth.injection;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FakeGoogleFactory implements Factory<Boolean> {
  private final SubAuthModule2 module;

  private final Provider<Application> applicationProvider;

  public FakeGoogleFactory(SubAuthModule2 module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Boolean get() {
    return provideFakeGoogleEnabled(module, applicationProvider.get());
  }

  public static FakeGoogleFactory create(SubAuthModule2 module,
      Provider<Application> applicationProvider) {
    return new FakeGoogleFactory(module, applicationProvider);
  }

  public static boolean provideFakeGoogleEnabled(SubAuthModule2 instance, Application application) {
    return instance.isFakeGoogleEnabled(application);
  }
}
