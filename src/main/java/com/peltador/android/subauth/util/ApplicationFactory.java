/*
 * Dagger factory that builds a NetworkStatus from the Application supplied by its provider.
 */
package com.peltador.android.subauth.util;

import com.peltador.android.utils.NetworkStatus;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationFactory implements Factory<NetworkStatus> {
  private final Provider<Application> applicationProvider;

  public ApplicationFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkStatus get() {
    // Reads the provider on every call and builds a new NetworkStatus each time, with no caching.
    return provideInstance(applicationProvider.get());
  }

  public static ApplicationFactory create(Provider<Application> applicationProvider) {
    return new ApplicationFactory(applicationProvider);
  }

  /**
   * A static entry point that skips the provider when an Application is already at hand.
   */
  public static NetworkStatus provideInstance(Application application) {
    return new NetworkStatus(application);
  }
}
