/*
 * Stateless singleton error Consumer that casts the error to Throwable and forwards it to the
 * static PushSubscriptionManager.updateSubs.
 */
package com.peltador.android.push;

import io.reactivex.functions.Consumer;

public final class SyncErrorConsumer implements Consumer {
    public static final SyncErrorConsumer INSTANCE = new SyncErrorConsumer();

    private SyncErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        PushSubscriptionManager.updateSubs((Throwable) throwable);
    }
}
