package com.peltador.android.messaging.gateway;

import unnamed.RemoteConfigValues;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * This assigns the field directly and does no null check.
 */
public final class OfflineGateway_MembersInjector implements MembersInjector<OfflineGateway> {
  private final Provider<RemoteConfigValues> remoteConfigProvider;

  public OfflineGateway_MembersInjector(Provider<RemoteConfigValues> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public void injectMembers(OfflineGateway instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static MembersInjector<OfflineGateway> create(Provider<RemoteConfigValues> remoteConfigProvider) {
    return new OfflineGateway_MembersInjector(remoteConfigProvider);
  }

  public static void injectRemoteConfig(OfflineGateway instance, RemoteConfigValues remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
