/*
 * Keeps breaking-news alerts in a synchronized list wrapper: single calls on it take the list's
 * lock, but iterating it needs the caller to lock the list first.
 */
package com.peltador.android.push;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BreakingNewsAlertList {
    private final List<BreakingNewsAlert> alerts;

    public BreakingNewsAlertList() {
        alerts = Collections.synchronizedList(new ArrayList<BreakingNewsAlert>());
    }

    public BreakingNewsAlertList(List<BreakingNewsAlert> alerts) {
        // The given list is wrapped, not copied, so writes through the caller's own reference skip
        // the lock.
        this.alerts = Collections.synchronizedList(alerts);
    }

    public List<BreakingNewsAlert> getAlerts() {
        return alerts;
    }

}
