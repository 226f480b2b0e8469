/*
 * Builds a DismissibleRegiWallGateway through its no-argument constructor, then sets its event
 * tracker client with the members injector's static setter. Each get call therefore returns a
 * fresh instance with that field filled.
 */
package com.peltador.android.messaging.gateway;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DismissibleRegiWallGatewayFactory implements Factory<DismissibleRegiWallGateway> {
  private final Provider<EventTrackerClient> eventTrackerClientProvider;

  public DismissibleRegiWallGatewayFactory(Provider<EventTrackerClient> eventTrackerClientProvider) {
    this.eventTrackerClientProvider = eventTrackerClientProvider;
  }

  @Override
  public DismissibleRegiWallGateway get() {
    DismissibleRegiWallGateway instance = newInstance();
    DismissibleRegiWallGateway_MembersInjector.injectEventTrackerClient(instance, eventTrackerClientProvider.get());
    return instance;
  }

  /**
   * Returns an instance whose injected field is still unset.
   */
  public static DismissibleRegiWallGateway newInstance() {
    return new DismissibleRegiWallGateway();
  }
}
