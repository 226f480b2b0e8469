package unnamed;

import android.app.Application;
import android.content.Intent;

public abstract class IntentFactory implements AdRegistry {
    /**
     * The provideIntent result goes through checkProvidesReturn before the cast to Intent.
     */
    public static Intent buildIntent(Application application) {
        return (Intent) NullChecks2.checkProvidesReturn(IntentProviderModule.INSTANCE.provideIntent(application));
    }
}
