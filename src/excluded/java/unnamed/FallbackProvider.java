package unnamed;

public final class FallbackProvider implements Factory2 {
    /**
     * A single shared instance. The class declares no state.
     */
    public static final Factory2 INSTANCE = new FallbackProvider();
}
