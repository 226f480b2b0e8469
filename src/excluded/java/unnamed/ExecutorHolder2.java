/*
 * Exposes a shared static LogSink and a getter that returns the shared EmptyInstance factory as
 * the default executor.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class ExecutorHolder2 {
    public static Factory getDefaultExecutor() {
        return EmptyInstance.instance;
    }

    public static final LogSink defaultLogSink = new NoOpLogSink();
}
