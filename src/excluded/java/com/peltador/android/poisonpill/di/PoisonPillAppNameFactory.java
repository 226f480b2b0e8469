/*
 * Supplies an app name String derived from the Application: get() resolves the Application, and
 * the module's provideAppName computes the value.
 */
package com.peltador.android.poisonpill.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoisonPillAppNameFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public PoisonPillAppNameFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideAppName(applicationProvider.get());
  }

  public static String provideAppName(Application application) {
    // A null name from the module throws an exception, so injected consumers get a non-null
    // String.
    return Preconditions.checkNotNullFromProvides(PoisonPillModule.INSTANCE.provideAppName(application));
  }
}
