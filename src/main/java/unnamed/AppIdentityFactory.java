package unnamed;

import android.app.Application;

/**
 * Dagger's factory form of the app graph's AppIdentity binding.
 */
public final class AppIdentityFactory {
    private AppIdentityFactory() {
    }

    public static AppIdentity provide(DispatchersModule dispatchers, Application application) {
        return new AppIdentity(dispatchers, application);
    }
}
