/*
 * Accepts an ActivityLifecycleCallbacks listener to register for activity lifecycle events.
 */
package unnamed;

import android.app.Application;

public interface ActivityLifecycleRegistrar {
	void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks);
}
