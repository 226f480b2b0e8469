/*
 * Static provider that asks a PushMessagingModule3 for a WorkEnqueuer built from the Application,
 * checks the returned value through NullChecks2.checkProvidesReturn, then casts it.
 */
package unnamed;

import dagger.internal.Factory;
import android.app.Application;

// Provides the WorkEnqueuer built by PushMessagingModule3.
public abstract class ApplicationProviderModule implements Factory {
    public static WorkEnqueuer provideFactory(PushMessagingModule3 module, Application application) {
        return (WorkEnqueuer)NullChecks2.checkProvidesReturn((Object)module.provideWorkEnqueuer(application));
    }
}
