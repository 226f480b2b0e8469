/*
 * Lets MeterRegiwallGatewayBase inject a MeterRegiwallGateway through its Hilt component.
 */
package com.peltador.android.messaging.gateway;

public interface MeterRegiwallGatewayInjector {
  void inject(MeterRegiwallGateway meterRegiwallGateway);
}
