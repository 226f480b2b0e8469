/*
 * Background service that handles each intent it receives in two steps. It first records the
 * current time as the flush moment with EventDispatcher, then asks EventTracker to report.
 * IntentService runs these calls on a worker thread, one intent at a time.
 */
package com.peltador.android.eventtracker.buffer;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.clock.Clock;
import com.peltador.android.eventtracker.reporting.EventDispatcher;

public final class EventReporterService extends IntentService {
    public EventReporterService() {
        super("EventReporterService");
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onHandleIntent(Intent intent) {
        EventDispatcher.INSTANCE.notifyFlushed(Clock.Companion.now());
        EventTracker.INSTANCE.report();
    }
}
