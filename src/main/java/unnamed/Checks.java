package unnamed;

public abstract class Checks {
    /**
     * The body is empty, so calls have no effect for either value.
     */
    public static final void check(boolean condition) {
    }
}
