/*
 * Injection contract that OfflineGatewayBase calls with itself cast to OfflineGateway.
 */
package com.peltador.android.messaging.gateway;

public interface OfflineGatewayInjector {
  void inject(OfflineGateway offlineGateway);
}
