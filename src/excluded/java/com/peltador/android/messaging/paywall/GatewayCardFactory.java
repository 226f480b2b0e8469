package com.peltador.android.messaging.paywall;

import unnamed.Factory2;

public final class GatewayCardFactory implements Factory2<GatewayCard> {
    /**
     * Each call returns a new instance with no fields set; injection happens separately.
     */
    public static GatewayCard create() {
        return new GatewayCard();
    }
}
