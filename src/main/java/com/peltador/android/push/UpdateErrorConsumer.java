/*
 * Stateless singleton error Consumer that casts the error to Throwable and forwards it to the
 * static PushSubscriptionManager.updateDrnSubs, with INSTANCE as its only instance.
 */
package com.peltador.android.push;

import io.reactivex.functions.Consumer;

public final class UpdateErrorConsumer implements Consumer {
    public static final UpdateErrorConsumer INSTANCE = new UpdateErrorConsumer();

    private UpdateErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        PushSubscriptionManager.updateDrnSubs((Throwable) throwable);
    }
}
