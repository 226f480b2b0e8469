/*
 * Single-method contract for registering activity lifecycle callbacks on an Application.
 */
package unnamed;

import android.app.Application;

public interface ActivityCallbackAction {
    void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks);
}
