/*
 * Holds shared defaults: a DefaultLogSink and a DefaultFactory. getDefaultFactory returns
 * DefaultFactory.INSTANCE, not the separate instance field.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class DefaultFactoryHolder {
    public static final LogSink DEFAULT_SINK = new DefaultLogSink();

    public static Factory getDefaultFactory() {
        return DefaultFactory.INSTANCE;
    }
    public static final DefaultFactory instance = new DefaultFactory();
}
