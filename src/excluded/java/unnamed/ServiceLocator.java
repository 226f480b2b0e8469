/*
 * Holds a shared DefaultLogSink instance and hands out the DefaultFactory singleton as the default
 * factory.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class ServiceLocator {
    public static final LogSink instance = new DefaultLogSink();

    public static Factory getDefaultInstance() {
        return DefaultFactory.INSTANCE;
    }
}
