/*
 * MeterPaywallGatewayBase casts its component to this type to inject a MeterPaywallGateway.
 */
package com.peltador.android.messaging.gateway;

public interface MeterPaywallGatewayInjector {
  void inject(MeterPaywallGateway meterPaywallGateway);
}
