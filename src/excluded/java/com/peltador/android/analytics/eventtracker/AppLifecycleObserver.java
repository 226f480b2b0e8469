package com.peltador.android.analytics.eventtracker;

import com.peltador.android.eventtracker.reporting.AppLaunchObserver;

import unnamed.LaunchEvent;

public final class AppLifecycleObserver extends AppLaunchObserver {

    /**
     * Returns null when no launch type is available or it is neither FRESH nor BACKGROUND, so
     * callers must handle a missing event.
     */
    public final LaunchEvent getLaunchEvent() {
        AppLaunchObserver.LaunchType type = getLaunchType();
        if (type == null) {
            return null;
        }
        // 254 marks every parameter after the name as defaulted
        switch (type) {
            case FRESH:
                return new LaunchEvent("fresh launch", null, null, null, null, null, null, null, 254, null);
            case BACKGROUND:
                return new LaunchEvent("background launch", null, null, null, null, null, null, null, 254, null);
            default:
                return null;
        }
    }
}
