/*
 * Forwards ON_RESUME and ON_PAUSE lifecycle events to the GDPR overlay presenter's onResume and
 * onPause, and ignores every other event and the onAny pass. When a MethodCallsLogger is present,
 * each call first needs its approval.
 */
package com.peltador.android.compliance.gdpr.presenter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GDPROverlayPresenterImpl_LifecycleAdapter implements GeneratedAdapter {
    final GDPROverlayPresenterImpl presenter;

    GDPROverlayPresenterImpl_LifecycleAdapter(GDPROverlayPresenterImpl gDPROverlayPresenterImpl) {
        this.presenter = gDPROverlayPresenterImpl;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // The checks are inverted here: every event other than ON_RESUME falls into this block,
        // and only an approved ON_PAUSE reaches onPause.
        if (event != Lifecycle.Event.ON_RESUME) {
            if (event != Lifecycle.Event.ON_PAUSE || (hasLogger && !logger.approveCall("onPause", 1))) {
                return;
            }
            this.presenter.onPause();
            return;
        }
        if (hasLogger && !logger.approveCall("onResume", 1)) {
            return;
        }
        this.presenter.onResume();
    }
}
