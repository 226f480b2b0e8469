/*
 * Static pause, start and stop hooks that ignore their int argument.
 */
package unnamed;

public abstract class LifecycleNoOps {
    public static void onPause(final int n) {
    }

    public static void onStart(final int n) {
    }

    public static void onStop(final int n) {
    }
}
