/*
 * RxJava error consumer that forwards each Throwable it receives to the ECommManager's
 * emitPurchaseError, so a subscription reports failures through the manager.
 */
package com.peltador.android.subauth;

import io.reactivex.functions.Consumer;

public final class PurchaseErrorHandler implements Consumer {
    public final ECommManager manager;

    public PurchaseErrorHandler(final ECommManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(final Object item) {
        final Throwable throwable = (Throwable) item;
        this.manager.emitPurchaseError(throwable);
    }
}
