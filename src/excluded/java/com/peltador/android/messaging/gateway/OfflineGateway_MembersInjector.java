package com.peltador.android.messaging.gateway;

import unnamed.RemoteConfigValues;
import dagger.MembersInjector;

/**
 * This assigns the field directly and does no null check.
 */
public final class OfflineGateway_MembersInjector implements MembersInjector<OfflineGateway> {
  public static void injectRemoteConfig(OfflineGateway instance, RemoteConfigValues remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
