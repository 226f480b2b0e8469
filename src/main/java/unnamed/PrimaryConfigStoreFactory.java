package unnamed;

import android.content.Context;

import com.squareup.moshi.Moshi;

/**
 * Dagger's factory form of the app graph's primary ConfigStore binding.
 */
public final class PrimaryConfigStoreFactory {
    private PrimaryConfigStoreFactory() {
    }

    public static ConfigStore provide(RemoteConfigModule module, Context context, ConfigSource source, Moshi moshi) {
        return new ConfigStore(source, moshi);
    }
}
