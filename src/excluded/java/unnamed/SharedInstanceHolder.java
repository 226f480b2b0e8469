package unnamed;

public final class SharedInstanceHolder implements Factory2 {
    /**
     * The class adds no members; this is its single shared instance.
     */
    public static final Factory2 INSTANCE = new SharedInstanceHolder();
}
