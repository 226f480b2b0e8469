package com.peltador.android.messaging.gateway;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;

import unnamed.RemoteConfigValues;
import dagger.MembersInjector;

/**
 * These methods assign package-visible fields directly, with no null checks, so they must run
 * before the fields are read.
 */
public final class MeterRegiwallGateway_MembersInjector implements MembersInjector<MeterRegiwallGateway> {
  public static void injectEventTrackerClient(MeterRegiwallGateway instance,
      EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }

  public static void injectRemoteConfig(MeterRegiwallGateway instance,
      RemoteConfigValues remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
