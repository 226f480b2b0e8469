package unnamed;

public abstract class ServiceLocator {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final LogSink instance = new DefaultLogSink();

    public static Factory2 getDefaultInstance() {
        return DefaultFactory.INSTANCE;
    }
}
