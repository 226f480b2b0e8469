/*
 * Runs its view through the ViewTracker only when the viewTrackingFlag config value is true and
 * Accessibility.isEnabled returns true; otherwise it does nothing.
 */
package unnamed;

import android.view.View;

public final class ViewTrackingTask implements Runnable {
    public final ViewTracker tracker;
    public final View view;

    public ViewTrackingTask(ViewTracker viewTracker, View view) {
        this.tracker = viewTracker;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The value is cast to Boolean and unboxed, so a null value throws NullPointerException
        // and a non-Boolean one throws ClassCastException.
        if (!((Boolean) ConfigProvider2.get().getValue(AdConfig.viewTrackingFlag)).booleanValue()) {
            return;
        }
        if (!Accessibility.isEnabled()) {
            return;
        }
        View view = this.view;
        this.tracker.track(view);
    }
}
