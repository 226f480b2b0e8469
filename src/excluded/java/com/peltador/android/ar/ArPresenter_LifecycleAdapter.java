/*
 * Forwards Android lifecycle events to an ArPresenter: ON_PAUSE calls pause, ON_RESUME calls
 * resume, ON_DESTROY calls destroy, and any other event does nothing. When a MethodCallsLogger is
 * passed, a call runs only if approveCall accepts that method name for the event, so the same
 * method is not invoked twice during one dispatch.
 */
package com.peltador.android.ar;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ArPresenter_LifecycleAdapter implements GeneratedAdapter {
    final ArPresenter mReceiver;

    ArPresenter_LifecycleAdapter(ArPresenter arPresenter) {
        this.mReceiver = arPresenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass serves ON_ANY observers. None are mapped here, so this pass returns
        // before any event check.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("pause", 1)) {
                this.mReceiver.pause();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("resume", 1)) {
                this.mReceiver.resume();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("destroy", 1))) {
            this.mReceiver.destroy();
        }
    }
}
