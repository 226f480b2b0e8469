/*
 * Sets the eventTrackerClient field on an existing DismissibleRegiWallGateway. The value comes
 * either from the held provider, through injectMembers, or through the static setter that the
 * gateway's factory calls after construction.
 */
package com.peltador.android.messaging.gateway;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class DismissibleRegiWallGateway_MembersInjector implements MembersInjector<DismissibleRegiWallGateway> {
  private final Provider<EventTrackerClient> eventTrackerClientProvider;

  public DismissibleRegiWallGateway_MembersInjector(Provider<EventTrackerClient> eventTrackerClientProvider) {
    this.eventTrackerClientProvider = eventTrackerClientProvider;
  }

  @Override
  public void injectMembers(DismissibleRegiWallGateway instance) {
    injectEventTrackerClient(instance, eventTrackerClientProvider.get());
  }

  public static MembersInjector<DismissibleRegiWallGateway> create(Provider<EventTrackerClient> eventTrackerClientProvider) {
    return new DismissibleRegiWallGateway_MembersInjector(eventTrackerClientProvider);
  }

  /**
   * Assigns the field directly with no null check, replacing any earlier value.
   */
  public static void injectEventTrackerClient(DismissibleRegiWallGateway instance, EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }
}
