package com.peltador.android.util;

/**
 * Whether the app is in the foreground, told by its base activities: each reports its onResume
 * and onPause. The app is in the foreground while at least one activity is resumed.
 */
public final class SessionTracker {

    private static int resumedActivities;

    private SessionTracker() {
    }

    public static synchronized void activityResumed() {
        resumedActivities++;
    }

    public static synchronized void activityPaused() {
        if (resumedActivities > 0) {
            resumedActivities--;
        }
    }
}
