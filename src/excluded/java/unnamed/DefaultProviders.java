/*
 * Holds one DefaultLogSink created at class load and returns the NoOpImplementation singleton as
 * the default Factory.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class DefaultProviders {
    public static final LogSink defaultImpl = new DefaultLogSink();

    public static final Factory getDefaultImpl() {
        return NoOpImplementation.INSTANCE;
    }
}
