package unnamed;

public abstract class DefaultProviders {
    public static final LogSink defaultImpl = new DefaultLogSink();

    /**
     * Returns NoOpImplementation.INSTANCE. The defaultImpl field above is a separate LogSink
     * object.
     */
    public static final Factory2 getDefaultImpl() {
        return NoOpImplementation.INSTANCE;
    }
}
