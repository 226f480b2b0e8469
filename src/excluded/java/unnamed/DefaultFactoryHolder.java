package unnamed;

import dagger.internal.Factory;

public abstract class DefaultFactoryHolder {
    public static final LogSink DEFAULT_SINK = new DefaultLogSink();

    /**
     * Always returns the shared DefaultFactory instance, never a new factory.
     */
    public static Factory getDefaultFactory() {
        return DefaultFactory.INSTANCE;
    }
}
