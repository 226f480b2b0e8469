package com.peltador.android.util;

import android.os.SystemClock;

/**
 * Whether the app is in the foreground, told by its base activities: each reports its onResume
 * and onPause. The app is in the foreground while at least one activity is resumed.
 */
public final class SessionTracker {

    private static int resumedActivities;
    private static long backgroundSinceMillis = -1;

    private SessionTracker() {
    }

    public static synchronized void activityResumed() {
        resumedActivities++;
        backgroundSinceMillis = -1;
    }

    public static synchronized void activityPaused() {
        if (resumedActivities > 0) {
            resumedActivities--;
        }
        if (resumedActivities == 0) {
            backgroundSinceMillis = SystemClock.elapsedRealtime();
        }
    }
}
