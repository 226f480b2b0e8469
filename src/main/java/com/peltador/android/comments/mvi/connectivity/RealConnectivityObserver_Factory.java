/*
 * Creates RealConnectivityObserver objects for Dagger, each built around a BasicNetworkStatus
 * taken from the provider given to create.
 */
package com.peltador.android.comments.mvi.connectivity;

import unnamed.BasicNetworkStatus;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealConnectivityObserver_Factory implements Factory {
  private final Provider basicNetworkStatusProvider;

  private RealConnectivityObserver_Factory(Provider basicNetworkStatusProvider) {
    this.basicNetworkStatusProvider = basicNetworkStatusProvider;
  }

  @Override
  public RealConnectivityObserver get() {
    // The provider is asked again on every get, so whether observers share one status object
    // depends on how that provider is scoped.
    return newInstance((BasicNetworkStatus) basicNetworkStatusProvider.get());
  }

  public static RealConnectivityObserver_Factory create(Provider basicNetworkStatusProvider) {
    return new RealConnectivityObserver_Factory(basicNetworkStatusProvider);
  }

  public static RealConnectivityObserver newInstance(BasicNetworkStatus basicNetworkStatus) {
    return new RealConnectivityObserver(basicNetworkStatus);
  }
}
