/*
 * Wraps one activity as a lifecycle event: dispatching it to a callbacks object reports that
 * activity as paused.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Objects;

public final class ActivityPauser implements ActivityCallbacks {

	public final Activity activity;

	public ActivityPauser(Registry2 owner, Activity activity) {
		this.activity = activity;
		// The owner is only null-checked and is not stored.
		Objects.requireNonNull(owner);
	}

	@Override
	public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
		dispatchPaused(callbacks);
	}

	public final void dispatchPaused(Application.ActivityLifecycleCallbacks callbacks) {
		callbacks.onActivityPaused(activity);
	}
}
