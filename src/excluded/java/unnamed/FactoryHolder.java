/*
 * Holds a shared DefaultLogSink and returns the NoOpProvider singleton as a Dagger Factory.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class FactoryHolder {
    public static final LogSink factory = new DefaultLogSink();

    public static Factory getFactory() {
        return NoOpProvider.INSTANCE;
    }
}
