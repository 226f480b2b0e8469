package unnamed;

public final class NoOpSink implements Factory2 {
    /**
     * Shared instance with no state; reuse it instead of creating new ones.
     */
    public static final Factory2 INSTANCE = new NoOpSink();
}
