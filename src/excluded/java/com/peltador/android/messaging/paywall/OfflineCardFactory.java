package com.peltador.android.messaging.paywall;

import unnamed.Factory2;

public final class OfflineCardFactory implements Factory2<OfflineCard> {
    /**
     * Each call returns a new instance with no fields set; injection happens separately.
     */
    public static OfflineCard create() {
        return new OfflineCard();
    }
}
