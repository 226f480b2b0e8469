/*
 * Supplies the app Resources by passing the Application from its provider to
 * NetworkModule.INSTANCE.provideResources on each get; checkNotNull turns a null result into an
 * exception.
 */
package com.peltador.android.network;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesProvider implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public ResourcesProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(applicationProvider.get());
  }

  /**
   * Several factories here, such as ApiProvider and RetrofitBuilderProvider, take Resources as an
   * input.
   */
  public static Resources provideResources(Application application) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideResources(application));
  }
}
