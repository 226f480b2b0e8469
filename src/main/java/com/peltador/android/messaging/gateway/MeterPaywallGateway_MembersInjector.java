/*
 * Sets the event tracker client and RemoteConfig fields on a MeterPaywallGateway. The values come
 * either from the two held providers, through injectMembers, or from callers of the static
 * setters.
 */
package com.peltador.android.messaging.gateway;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;

import unnamed.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeterPaywallGateway_MembersInjector implements MembersInjector<MeterPaywallGateway> {
  private final Provider<EventTrackerClient> eventTrackerClientProvider;
  private final Provider<RemoteConfig> remoteConfigProvider;

  public MeterPaywallGateway_MembersInjector(Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.eventTrackerClientProvider = eventTrackerClientProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public void injectMembers(MeterPaywallGateway instance) {
    // The tracker is assigned before the config. Each provider's get is called once per injection,
    // and a throw there leaves the later field unchanged.
    injectEventTrackerClient(instance, eventTrackerClientProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static MembersInjector<MeterPaywallGateway> create(Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new MeterPaywallGateway_MembersInjector(eventTrackerClientProvider, remoteConfigProvider);
  }

  public static void injectEventTrackerClient(MeterPaywallGateway instance,
      EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }

  /**
   * Writes the field with no null check, overwriting any earlier value.
   */
  public static void injectRemoteConfig(MeterPaywallGateway instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
