package unnamed;

public final class ProviderSingleton2 implements Factory2 {
    /**
     * The class has no fields, so one shared instance serves all callers.
     */
    public static final Factory2 INSTANCE = new ProviderSingleton2();
}
