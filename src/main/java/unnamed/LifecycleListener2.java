/*
 * Listener whose three callbacks default to no-ops, so implementers override only what they need.
 */
package unnamed;

public interface LifecycleListener2 {
    default void onChanged(ImageRef request) {
    }

    default void onStarted(ImageRef request) {
    }

    default void onStopped(ImageRef request) {
    }
}
