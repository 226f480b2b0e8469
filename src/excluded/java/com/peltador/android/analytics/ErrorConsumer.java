/*
 * RxJava error consumer that forwards each throwable it receives to the tracker's onError, so it
 * can serve as a subscription's error handler.
 */
package com.peltador.android.analytics;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {

    public final AnalyticsTracker2 analyticsLogger;

    public ErrorConsumer(AnalyticsTracker2 analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public void accept(Throwable t) {
        analyticsLogger.onError(t);
    }
}
