package unnamed;

public final class FallbackProvider2 implements Factory2 {

    /**
     * A single shared instance; the class holds no state of its own.
     */
    public static final Factory2 INSTANCE = new FallbackProvider2();
}
