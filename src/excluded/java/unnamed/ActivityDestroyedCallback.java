/*
 * Delivers onActivityDestroyed for one captured activity to whichever lifecycle callback dispatch
 * is given; the registry argument is only checked for null and is not kept.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Objects;

public final class ActivityDestroyedCallback implements ActivityCallbacks
{
	public final Activity activity;

	public ActivityDestroyedCallback(Registry2 registry2, Activity activity)
	{
		this.activity = activity;
		Objects.requireNonNull(registry2);
	}

	@Override
	public final void dispatch(Application.ActivityLifecycleCallbacks callback)
	{
		callback.onActivityDestroyed(activity);
	}
}
