/*
 * Provides a performance listener built by the Datadog module from the given logger, and fails
 * with an exception if the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import com.datadog.android.log.Logger;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;

public abstract class DatadogLoggerModule implements Factory {

    public static PerformanceListener provideLogger(DatadogModule module, Logger logger) {
        return (PerformanceListener) Preconditions.checkNotNullFromProvides(module.providePerformanceListener(logger));
    }
}
