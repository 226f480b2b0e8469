/*
 * Static create returns a fresh OfflineCard on each call; nothing is cached.
 */
package com.peltador.android.messaging.paywall;

import dagger.internal.Factory;

public final class OfflineCardFactory implements Factory<OfflineCard> {
    public static OfflineCard create() {
        return new OfflineCard();
    }
}
