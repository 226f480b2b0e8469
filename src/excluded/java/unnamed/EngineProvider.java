/*
 * Static provider that asks EventTrackerModule3 for the application's Storage2 and throws
 * NullPointerException if it returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import android.app.Application;

public abstract class EngineProvider implements Factory {
    public static Storage2 provideEngine(Application application) {
        return (Storage2) Preconditions.checkNotNullFromProvides(EventTrackerModule3.INSTANCE.provideStorage(application));
    }
}
