/*
 * Stateless singleton error Consumer that casts the error to Throwable and forwards it to the
 * static PushSubscriptionManager.onArchiveError; its private constructor keeps INSTANCE the only
 * instance.
 */
package com.peltador.android.push;

import io.reactivex.functions.Consumer;

public final class ArchiveErrorConsumer implements Consumer {
    public static final ArchiveErrorConsumer INSTANCE = new ArchiveErrorConsumer();

    private ArchiveErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        PushSubscriptionManager.onArchiveError((Throwable) throwable);
    }
}
