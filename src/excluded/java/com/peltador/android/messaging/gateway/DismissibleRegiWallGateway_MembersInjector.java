package com.peltador.android.messaging.gateway;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import dagger.MembersInjector;


/**
 * This assigns the field directly and does no null check.
 */
public final class DismissibleRegiWallGateway_MembersInjector implements MembersInjector<DismissibleRegiWallGateway> {
  public static void injectEventTrackerClient(DismissibleRegiWallGateway instance, EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }
}
