package unnamed;

import dagger.internal.Factory;

/**
 * A single shared no-op instance.
 */
public final class NoOpListener implements Factory {

    /**
     * The class has no state, so one shared instance suffices.
     */
    public static final Factory NO_OP = new NoOpListener();
    public static final Factory INSTANCE = new NoOpListener();
}
