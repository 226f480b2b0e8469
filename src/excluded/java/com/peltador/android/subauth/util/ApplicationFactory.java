package com.peltador.android.subauth.util;

import android.app.Application;

import dagger.internal.Factory;
import unnamed.Provider2;

/**
 * Each get() builds a new NetworkStatus from the provided Application. Nothing is cached here.
 */
public final class ApplicationFactory implements Factory<NetworkStatus> {
  private final Provider2<Application> applicationProvider;

  public ApplicationFactory(Provider2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkStatus get() {
    return provideInstance(applicationProvider.get());
  }

  public static ApplicationFactory create(Provider2<Application> applicationProvider) {
    return new ApplicationFactory(applicationProvider);
  }

  /**
   * Static form for callers that already hold an Application.
   */
  public static NetworkStatus provideInstance(Application application) {
    return new NetworkStatus(application);
  }
}
