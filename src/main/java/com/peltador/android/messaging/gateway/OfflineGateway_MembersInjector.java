/*
 * Sets only the RemoteConfig field of an OfflineGateway, taking it from the held provider in
 * injectMembers or as an argument in the static setter.
 */
package com.peltador.android.messaging.gateway;

import unnamed.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfflineGateway_MembersInjector implements MembersInjector<OfflineGateway> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public OfflineGateway_MembersInjector(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public void injectMembers(OfflineGateway instance) {
    // Calls get anew on each injection, so each OfflineGateway receives whatever the provider
    // returns at that moment.
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static MembersInjector<OfflineGateway> create(Provider<RemoteConfig> remoteConfigProvider) {
    return new OfflineGateway_MembersInjector(remoteConfigProvider);
  }

  public static void injectRemoteConfig(OfflineGateway instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
