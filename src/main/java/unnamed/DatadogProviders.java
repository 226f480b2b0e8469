/*
 * Dagger factory helper that returns the Span from module.provideTracer for the given factory;
 * checkNotNullFromProvides throws when that result is null.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;

public abstract class DatadogProviders implements Factory {
    /**
     * The module's result passes the provides-return check.
     */
    public static Span provideDatadogLogger(DatadogModule module, DatadogTraceSpan.Factory factory) {
        return Preconditions.checkNotNullFromProvides(module.provideTracer(factory));
    }
}
