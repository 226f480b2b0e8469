/*
 * Supplies the tracker listener for dependency injection by having the Datadog module build one
 * around the given RUM event listener, then passing it through a provides-return check.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;

public abstract class DatadogProviders2 implements Factory {
    public static Registry.TrackerListener provideDatadogTracker(DatadogModule datadogModule, RumEventListener rumEventListener) {
        return (Registry.TrackerListener) NullChecks2.checkProvidesReturn(datadogModule.provideTrackerListener(rumEventListener));
    }
}
