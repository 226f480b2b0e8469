/*
 * A single shared, stateless error consumer for page-change subscriptions. It logs each Throwable
 * it receives at debug level with a fixed message and does not rethrow it.
 */
package com.peltador.android.media.vrvideo.ui.views.ads;

import io.reactivex.functions.Consumer;

import unnamed.Logger;

public final class PageChangeErrorHandler implements Consumer<Throwable> {
    public static final PageChangeErrorHandler instance = new PageChangeErrorHandler();

    private PageChangeErrorHandler() {
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        Logger.logDebugWithThrowable(throwable, "Error listening to page change events");
    }
}
