/*
 * Copies an event tracker client and a RemoteConfig into a MeterRegiwallGateway's fields. They are
 * drawn from providers in injectMembers, or taken as arguments in the static setters.
 */
package com.peltador.android.messaging.gateway;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;

import unnamed.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeterRegiwallGateway_MembersInjector implements MembersInjector<MeterRegiwallGateway> {
  private final Provider<EventTrackerClient> eventTrackerClientProvider;
  private final Provider<RemoteConfig> remoteConfigProvider;

  public MeterRegiwallGateway_MembersInjector(Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.eventTrackerClientProvider = eventTrackerClientProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Neither value is checked, so a provider that returns null simply leaves that field null.
   */
  @Override
  public void injectMembers(MeterRegiwallGateway instance) {
    injectEventTrackerClient(instance, eventTrackerClientProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<MeterRegiwallGateway> create(Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new MeterRegiwallGateway_MembersInjector(eventTrackerClientProvider, remoteConfigProvider);
  }

  /**
   * Calling this setter alone leaves remoteConfig as it was.
   */
  public static void injectEventTrackerClient(MeterRegiwallGateway instance,
      EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }

  public static void injectRemoteConfig(MeterRegiwallGateway instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
