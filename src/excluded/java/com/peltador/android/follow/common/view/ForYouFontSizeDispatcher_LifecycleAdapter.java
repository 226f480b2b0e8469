/*
 * Lifecycle adapter that calls dispatcher.onDestroy when the owner emits ON_DESTROY, and ignores
 * the onAny pass and every other event.
 */
package com.peltador.android.follow.common.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ForYouFontSizeDispatcher_LifecycleAdapter implements GeneratedAdapter {
    final ForYouFontSizeDispatcher dispatcher;

    ForYouFontSizeDispatcher_LifecycleAdapter(ForYouFontSizeDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger, approveCall decides whether onDestroy may run for this event; with no
            // logger it runs directly.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                dispatcher.onDestroy();
            }
        }
    }
}
