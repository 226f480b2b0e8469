package com.peltador.android.messaging.gateway;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;

import unnamed.RemoteConfigValues;
import dagger.MembersInjector;

/**
 * These methods assign package-visible fields directly, with no null checks, so they must run
 * before the fields are read.
 */
public final class MeterPaywallGateway_MembersInjector implements MembersInjector<MeterPaywallGateway> {
  public static void injectEventTrackerClient(MeterPaywallGateway instance,
      EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }

  public static void injectRemoteConfig(MeterPaywallGateway instance,
      RemoteConfigValues remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
