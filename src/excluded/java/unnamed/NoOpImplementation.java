package unnamed;

public final class NoOpImplementation implements Factory2 {
    public static final Factory2 INSTANCE = new NoOpImplementation();
}
