package com.peltador.android.ab.util;

import com.localytics.android.AnalyticsListener;
import com.peltador.android.ab.ABManager;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * A {@link com.localytics.android.AnalyticsListener} which notifies an instance of
 * {@link com.peltador.android.ab.ABManager} when a new session is opened.
 */
public class ABTestingLocalyticsListener implements AnalyticsListener {
    /**
     * Weak so that this listener does not keep the manager alive; once the manager is collected,
     * session opens are ignored.
     */
    private final WeakReference<ABManager> managerRef;

    /**
     * Creates a new listener with a weak reference to the manager.
     *
     * @param manager manager to update when session changes
     */
    public ABTestingLocalyticsListener(ABManager manager) {
        this.managerRef = new WeakReference<ABManager>(manager);
    }

    @Override
    public void localyticsSessionWillOpen(boolean isFirst, boolean isUpgrade, boolean isResume) {
        // NO-OP
    }

    @Override
    public void localyticsSessionDidOpen(boolean isFirst, boolean isUpgrade, boolean isResume) {
        // Resumed sessions are skipped; only a newly opened session, including a first run or an
        // upgrade, checks out a new session.
        if (!isResume) {
            ABManager manager = managerRef.get();
            if (manager != null) {
                manager.checkoutNewSession();
            }
        }
    }

    @Override
    public void localyticsSessionWillClose() {
        // NO-OP
    }

    @Override
    public void localyticsDidTagEvent(String event, Map<String, String> metadata, long customerValue) {
        // NO-OP
    }

}
