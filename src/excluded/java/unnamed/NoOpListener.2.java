package unnamed;

public final class NoOpListener implements Factory {

    public static final Factory INSTANCE = new NoOpListener();
}
