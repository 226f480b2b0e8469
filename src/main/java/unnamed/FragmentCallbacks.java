/*
 * Callback interface for fragment lifecycle events in which every method has an empty default
 * body, so implementers override only the events they need.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public interface FragmentCallbacks {
    default void onFragmentPreAttached(FragmentManager fm) {
    }

    default void onFragmentPreCreated(FragmentManager fm) {
    }

    default void onFragmentResumed(FragmentManager fm) {
    }

    default void onFragmentStarted(FragmentManager fm) {
    }

    default void onFragmentVisibilityChanged(IterateUserTraits visible) {
    }

    default void onFragmentViewCreated(FragmentManager fm, int containerViewId) {
    }

    default void onFragmentsReady() {
    }
}
