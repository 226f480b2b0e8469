/*
 * Activity lifecycle listener that reacts only to activity creation, passing each created activity
 * together with the fixed enabled flag to the tracker. Every other callback defers to the listener
 * interface's default behaviour.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallbacks implements ActivityLifecycleListener {
    public final boolean enabled;
    public final FeatureFlagsAdapter tracker;

    /**
     * tracker is null-checked through getClass(), so a null tracker fails at construction instead
     * of at the first onActivityCreated call.
     */
    public ActivityCreatedCallbacks(boolean z, FeatureFlagsAdapter tracker) {
        tracker.getClass();
        this.enabled = z;
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The activity is null-checked the same way; savedInstanceState is not read, so a first
        // creation and a recreation are tracked alike.
        activity.getClass();
        tracker.track(activity, enabled);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This and the remaining overrides only forward to the interface defaults and add no
        // behaviour of their own.
        ActivityLifecycleListener.super.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityLifecycleListener.super.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityLifecycleListener.super.onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ActivityLifecycleListener.super.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityLifecycleListener.super.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityLifecycleListener.super.onActivityStopped(activity);
    }
}
