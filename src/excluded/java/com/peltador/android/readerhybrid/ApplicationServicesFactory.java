/*
 * Dagger factory for the HybridComponent: get() pulls the Application from its provider and passes
 * it to the static provideServices, which asks the module's single instance to build the
 * component.
 */
package com.peltador.android.readerhybrid;

import android.app.Application;

import dagger.internal.Factory;
import unnamed.HybridComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationServicesFactory implements Factory<HybridComponent> {
  private final Provider<Application> applicationProvider;

  public ApplicationServicesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HybridComponent get() {
    return provideServices(applicationProvider.get());
  }

  public static HybridComponent provideServices(Application application) {
    // A null component from createComponent throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ReaderHybridModule.INSTANCE.createComponent(application));
  }
}
