/*
 * Keeps one shared DefaultLogSink and returns DefaultFactoryHolder.INSTANCE as a Dagger Factory.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class Registry3 {
    public static final LogSink defaultFactory = new DefaultLogSink();

    public static Factory getSupplier() {
        return DefaultFactoryHolder.INSTANCE;
    }
}
