package unnamed;

import android.app.Application;
import com.squareup.moshi.Moshi;

/**
 * Dagger's factory form of the app graph's DataConfigSource binding.
 */
public final class DataConfigSourceFactory {
    private DataConfigSourceFactory() {
    }

    public static DataConfigSource provide(PaywallModule module, Application application, PaywallConfigSource paywallConfigSource, Moshi moshi) {
        return new DataConfigSource(module, application, paywallConfigSource, moshi);
    }
}
