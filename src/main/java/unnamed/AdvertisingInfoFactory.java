package unnamed;

import android.app.Application;

/**
 * Dagger's factory form of the app graph's AdvertisingInfo binding.
 */
public final class AdvertisingInfoFactory {
    private AdvertisingInfoFactory() {
    }

    public static AdvertisingInfo provide(Application application) {
        return new AdvertisingInfo(application);
    }
}
