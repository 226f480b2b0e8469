package unnamed;

import android.app.Application;

/**
 * Dagger's factory form of the app graph's ApplicationService binding.
 */
public final class ApplicationServiceFactory {
    private ApplicationServiceFactory() {
    }

    public static ApplicationService provide(DispatchersModule dispatchers, Application application) {
        return new ApplicationService(dispatchers, application);
    }
}
