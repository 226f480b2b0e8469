/*
 * TruncatorGatewayBase casts its Hilt component to this type to inject a TruncatorGateway.
 */
package com.peltador.android.messaging.gateway;

public interface TruncatorGatewayInjector {
  void inject(TruncatorGateway truncatorGateway);
}
