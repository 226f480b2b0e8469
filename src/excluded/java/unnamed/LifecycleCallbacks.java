/*
 * Gives each lifecycle callback a default body that only calls owner.getClass(). Implementers
 * override just the events they need, and a null owner throws NullPointerException.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleListener {
    default void onCreate(LifecycleHost owner) {
        owner.getClass();
    }

    default void onDestroy(LifecycleHost owner) {
        owner.getClass();
    }

    default void onPause(LifecycleHost owner) {
        owner.getClass();
    }

    default void onResume(LifecycleHost owner) {
        owner.getClass();
    }

    default void onStart(LifecycleHost owner) {
        owner.getClass();
    }

    default void onStop(LifecycleHost owner) {
        owner.getClass();
    }
}
