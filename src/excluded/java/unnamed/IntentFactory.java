/*
 * Returns the Intent built by IntentProviderModule.INSTANCE for the application, passed through
 * NullChecks2.checkProvidesReturn before the cast.
 */
package unnamed;

import dagger.internal.Factory;
import android.app.Application;
import android.content.Intent;

public abstract class IntentFactory implements Factory {
    public static Intent buildIntent(Application application) {
        return (Intent) NullChecks2.checkProvidesReturn(IntentProviderModule.INSTANCE.provideIntent(application));
    }
}
