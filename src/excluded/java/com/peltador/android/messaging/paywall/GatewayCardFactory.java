/*
 * Static create returns a fresh GatewayCard on each call; nothing is cached.
 */
package com.peltador.android.messaging.paywall;

import dagger.internal.Factory;

public final class GatewayCardFactory implements Factory<GatewayCard> {
    public static GatewayCard create() {
        return new GatewayCard();
    }
}
