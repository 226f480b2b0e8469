/*
 * RxJava consumer of strings: each emitted string is registered with the tracker through
 * registerIdentifierUnchecked, paired with the UserData key given at construction.
 */
package com.peltador.android.analytics;

import io.reactivex.functions.Consumer;

import unnamed.UserData;

public final class EventCacheConsumer implements Consumer<String> {
    public final AnalyticsTracker2 analyticsLogger;
    public final UserData eventKey;

    public EventCacheConsumer(AnalyticsTracker2 analyticsLogger, UserData eventKey) {
        this.analyticsLogger = analyticsLogger;
        this.eventKey = eventKey;
    }

    @Override
    public void accept(String s) {
        analyticsLogger.registerIdentifierUnchecked(eventKey, s);
    }

}
