/*
 * Reports a FOREGROUND app state to the analytics client whenever the lifecycle calls b. The
 * constructor registers the instance as an observer, so reporting starts as soon as it is built.
 * The other callbacks are passed to the matching iz0 helpers and report nothing here.
 */
package com.peltador.android.analytics;

import com.peltador.android.analytics.event.AppStateEvent;

import unnamed.iz0;
import unnamed.ll2;
import unnamed.qu2;

/**
 * Reports the app coming to the foreground to the analytics client.
 */

public final class ApplicationEventReporter implements androidx.lifecycle.c {

    private final AnalyticsClient analyticsClient;

    public ApplicationEventReporter(AnalyticsClient analyticsClient) {
        ll2.g(analyticsClient, "analyticsClient");
        this.analyticsClient = analyticsClient;
        // Registration happens per instance, so building two reporters registers two observers,
        // and each foreground event is then reported twice.
        androidx.lifecycle.o.h().getLifecycle().a(this);
    }

    @Override
    public void b(qu2 owner) {
        ll2.g(owner, "owner");
        analyticsClient.reportAppState(AppStateEvent.AppState.FOREGROUND);
    }

    @Override
    public void e(qu2 owner) {
        iz0.a(this, owner);
    }

    @Override
    public void onPause(qu2 owner) {
        iz0.c(this, owner);
    }

    @Override
    public void onStart(qu2 owner) {
        iz0.e(this, owner);
    }

    @Override
    public void p(qu2 owner) {
        iz0.b(this, owner);
    }

    @Override
    public void t(qu2 owner) {
        iz0.f(this, owner);
    }
}
