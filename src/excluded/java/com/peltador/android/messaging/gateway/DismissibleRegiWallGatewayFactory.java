package com.peltador.android.messaging.gateway;

import unnamed.Factory2;

public final class DismissibleRegiWallGatewayFactory implements Factory2<DismissibleRegiWallGateway> {
  /**
   * Each call returns a new, uncached instance.
   */
  public static DismissibleRegiWallGateway newInstance() {
    return new DismissibleRegiWallGateway();
  }
}
