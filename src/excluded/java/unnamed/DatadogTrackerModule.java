package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;

public abstract class DatadogTrackerModule implements Factory {
    /**
     * The provided value passes through Preconditions.checkNotNullFromProvides before the cast to
     * Tracker.
     */
    public static Tracker provideTracker(DatadogModule datadogModule) {
        return (Tracker) Preconditions.checkNotNullFromProvides(datadogModule.provideTracker());
    }
}
