/*
 * Returns the device id that EventTrackerModule3 provides for the application, passed through
 * NullChecks2.checkProvidesReturn and cast to String.
 */
package unnamed;

import dagger.internal.Factory;
import android.app.Application;

public abstract class ApplicationStringResolver implements Factory {
    public static String resolveString(Application application) {
        return (String)NullChecks2.checkProvidesReturn(EventTrackerModule3.INSTANCE.provideDeviceId(application));
    }
}
