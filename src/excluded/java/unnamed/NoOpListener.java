package unnamed;

/**
 * A single shared no-op instance.
 */
public final class NoOpListener implements Factory2 {

    /**
     * The class has no state, so one shared instance suffices.
     */
    public static final Factory2 NO_OP = new NoOpListener();
}
