/*
 * Delivers an onActivityResumed call for one fixed activity to whichever lifecycle callback is
 * passed to dispatch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Objects;

public final class ActivityLifecycleDispatcher implements ActivityCallbacks {
    public final Activity activity;

    public ActivityLifecycleDispatcher(Registry2 registry, Activity activity) {
        this.activity = activity;
        // The registry is only null-checked and is not kept.
        Objects.requireNonNull(registry);
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callback) {
        callback.onActivityResumed(this.activity);
    }
}
