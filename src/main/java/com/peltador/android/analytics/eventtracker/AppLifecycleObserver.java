package com.peltador.android.analytics.eventtracker;

import com.peltador.android.eventtracker.reporting.AppLaunchObserver;

import androidx.lifecycle.LifecycleOwner;

import unnamed.LaunchEvent;
import unnamed.ReferringSourceEvent;

public final class AppLifecycleObserver extends AppLaunchObserver {

    // Set when the app goes to the background, so the next page event is reported as soft.
    private boolean shouldReportSoftEvent;

    // Where the app was opened from; pages with no referring source of their own report it.
    private ReferringSourceEvent referringSource;

    public final boolean shouldReportSoftEvent() {
        return shouldReportSoftEvent;
    }

    public final void setShouldReportSoftEvent(boolean shouldReportSoftEvent) {
        this.shouldReportSoftEvent = shouldReportSoftEvent;
    }

    public final ReferringSourceEvent referringSource() {
        return referringSource;
    }

    public final void setReferringSource(ReferringSourceEvent referringSource) {
        this.referringSource = referringSource;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        super.onStop(owner);
        shouldReportSoftEvent = true;
    }

    /**
     * Returns null when no launch type is available or it is neither FRESH nor BACKGROUND, so
     * callers must handle a missing event.
     */
    public final LaunchEvent getLaunchEvent() {
        AppLaunchObserver.LaunchType type = launchType();
        if (type == null) {
            return null;
        }
        switch (type) {
            case FRESH:
                return new LaunchEvent("fresh launch");
            case BACKGROUND:
                return new LaunchEvent("background launch");
            default:
                return null;
        }
    }
}
