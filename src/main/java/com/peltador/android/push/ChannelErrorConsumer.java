/*
 * Stateless singleton error Consumer that casts the error to Throwable and forwards it to the
 * static PushSubscriptionManager.onChannelError, with INSTANCE as its only instance.
 */
package com.peltador.android.push;

import io.reactivex.functions.Consumer;

public final class ChannelErrorConsumer implements Consumer {
    public static final ChannelErrorConsumer INSTANCE = new ChannelErrorConsumer();

    private ChannelErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        PushSubscriptionManager.onChannelError((Throwable) throwable);
    }
}
