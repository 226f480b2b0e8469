package com.peltador.android.analytics.firebase.custom;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps the index and start time of the current session.
 */
public final class SessionTracker {
    public static final SessionTracker INSTANCE = new SessionTracker();

    public static final AtomicLong appStartTime = new AtomicLong(System.currentTimeMillis());

    /**
     * Starts at 0, so the first started session has index 1.
     */
    private static final AtomicLong sessionIndex = new AtomicLong(0);
    // Same instance as appStartTime, so starting a session updates both.
    private static final AtomicLong sessionStartTime = appStartTime;

    private SessionTracker() {
    }

    public static final long getSessionIndex() {
        return sessionIndex.get();
    }

    public static final long getSessionStartDate() {
        return sessionStartTime.get();
    }

    /**
     * Resets the start time and bumps the index, e.g. from 2 to 3.
     */
    public static final void startNewSession() {
        sessionStartTime.set(System.currentTimeMillis());
        sessionIndex.incrementAndGet();
    }
}
