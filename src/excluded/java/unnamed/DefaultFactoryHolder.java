package unnamed;

public abstract class DefaultFactoryHolder {
    public static final LogSink DEFAULT_SINK = new DefaultLogSink();

    /**
     * Always returns the shared DefaultFactory instance, never a new factory.
     */
    public static Factory2 getDefaultFactory() {
        return DefaultFactory.INSTANCE;
    }
}
