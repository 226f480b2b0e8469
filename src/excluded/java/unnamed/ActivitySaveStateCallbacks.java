/*
 * Carries an activity and its state bundle, and hands both to a lifecycle callback's save-state
 * hook when dispatched.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

public final class ActivitySaveStateCallbacks implements ActivityCallbacks {
    public final Activity activity;
    public final Bundle bundle;

    public ActivitySaveStateCallbacks(Registry registry, Activity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
        // The registry is only null-checked; it is not stored.
        Objects.requireNonNull(registry);
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        dispatchSaveInstanceState(activityLifecycleCallbacks);
    }

    public final void dispatchSaveInstanceState(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        // Forwards the activity and bundle captured at construction; nothing is copied or checked
        // here.
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.activity, this.bundle);
    }
}
