/*
 * StartupListener extension with empty default callbacks for activity attach and detach, owner
 * change and application creation, so implementers override only what they need.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public interface LifecycleObserver extends StartupListener {
    default void onActivityAttached(final Activity activity) {
    }

    default void onOwnerChanged(final LifecycleSource owner) {
    }

    default void onApplicationCreated(final Application application) {
    }

    default void onActivityDetached(final Activity activity) {
    }
}
