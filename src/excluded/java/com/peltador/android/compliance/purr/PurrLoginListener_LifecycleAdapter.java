/*
 * Forwards the ON_DESTROY lifecycle event to PurrLoginListener.onDestroy and ignores every other
 * event and the onAny pass. If a MethodCallsLogger is given, onDestroy runs only when it approves
 * the call, so it is not invoked twice in one dispatch.
 */
package com.peltador.android.compliance.purr;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PurrLoginListener_LifecycleAdapter implements GeneratedAdapter {
    final PurrLoginListener listener;

    PurrLoginListener_LifecycleAdapter(PurrLoginListener purrLoginListener) {
        this.listener = purrLoginListener;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
            this.listener.onDestroy();
        }
    }
}
