package unnamed;

import dagger.internal.Factory;

/**
 * Static holder for a shared DefaultLogSink, together with a factory getter that returns
 * NoOpListener3.INSTANCE.
 */
public abstract class MobileServiceHolder {
    public static final LogSink defaultInstance = new DefaultLogSink();

    public static Factory getDefaultService() {
        return NoOpListener3.INSTANCE;
    }
}
