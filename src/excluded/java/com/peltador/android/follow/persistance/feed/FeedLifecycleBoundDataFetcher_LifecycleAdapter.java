/*
 * Routes lifecycle events to a FeedLifecycleBoundDataFetcher: ON_START calls loadData, ON_STOP
 * calls stopLoadingData, and every other event does nothing.
 */
package com.peltador.android.follow.persistance.feed;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FeedLifecycleBoundDataFetcher_LifecycleAdapter implements GeneratedAdapter {

    final FeedLifecycleBoundDataFetcher fetcher;

    FeedLifecycleBoundDataFetcher_LifecycleAdapter(FeedLifecycleBoundDataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged as any-event are dropped, because the fetcher has no handler for them.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, the method runs only when approveCall allows that name; with
            // no logger it always runs.
            if (!hasLogger || logger.approveCall("loadData", 1)) {
                fetcher.loadData();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("stopLoadingData", 1)) {
                fetcher.stopLoadingData();
            }
            return;
        }
    }
}
