package com.peltador.android.messaging.gateway;

import dagger.internal.Factory;

public final class DismissibleRegiWallGatewayFactory implements Factory<DismissibleRegiWallGateway> {
  /**
   * Each call returns a new, uncached instance.
   */
  public static DismissibleRegiWallGateway newInstance() {
    return new DismissibleRegiWallGateway();
  }
}
