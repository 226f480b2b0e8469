package unnamed;

/**
 * A constant value that acts as "true".
 */
public abstract class Defaults5 {
    /**
     * Takes no input, has no side effects and returns true on every call.
     */
    public static boolean alwaysTrue() {
        return true;
    }
}
