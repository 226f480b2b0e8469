package unnamed;

public final class ArgumentChecks {
    /**
     * Always throws IllegalArgumentException with the given message and never returns normally.
     */
    public static void fail(String str) {
        throw new IllegalArgumentException(str);
    }
}
