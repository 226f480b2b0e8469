/*
 * Lifecycle adapter that calls manager.clear when the owner emits ON_STOP, and ignores the onAny
 * pass and every other event.
 */
package com.peltador.android.follow.onboarding;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OnBoardingLifecycleBoundManager_LifecycleAdapter implements GeneratedAdapter {
    final OnBoardingLifecycleBoundManager manager;

    OnBoardingLifecycleBoundManager_LifecycleAdapter(OnBoardingLifecycleBoundManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            // With a logger, approveCall decides whether clear may run for this event; with no
            // logger it runs directly.
            if (!hasLogger || logger.approveCall("clear", 1)) {
                manager.clear();
            }
        }
    }
}
