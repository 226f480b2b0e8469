package unnamed;

import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;

public abstract class DatadogTrackerModule implements AdRegistry {
    /**
     * The provided value passes through ProvisionChecks.checkProvidesReturn before the cast to
     * Tracker.
     */
    public static Tracker provideTracker(DatadogModule datadogModule) {
        return (Tracker) ProvisionChecks.checkProvidesReturn(datadogModule.provideTracker());
    }
}
