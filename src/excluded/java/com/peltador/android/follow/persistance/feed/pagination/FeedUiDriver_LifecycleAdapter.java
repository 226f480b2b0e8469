/*
 * Routes lifecycle events to a FeedUiDriver, calling loadData on ON_START and stopLoadingData on
 * ON_STOP, and ignores any-event calls and all other events.
 */
package com.peltador.android.follow.persistance.feed.pagination;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FeedUiDriver_LifecycleAdapter implements GeneratedAdapter {

    final FeedUiDriver driver;

    FeedUiDriver_LifecycleAdapter(FeedUiDriver fetcher) {
        this.driver = fetcher;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // The name passed to approveCall is the driver method's name; without a logger the
            // call always goes ahead.
            if (!hasLogger || logger.approveCall("loadData", 1)) {
                driver.loadData();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("stopLoadingData", 1)) {
                driver.stopLoadingData();
            }
            return;
        }
    }
}
