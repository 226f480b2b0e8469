package unnamed;

import android.content.Context;

import com.squareup.moshi.Moshi;

/**
 * Dagger's factory form of the app graph's config values binding (configValues()), a ConfigStore over
 * the growth screens' config source like the graph's other config stores.
 */
public final class ConfigValuesFactory {
    private ConfigValuesFactory() {
    }

    public static ConfigStore provide(RemoteConfigModule module, Context context, ConfigSource source, Moshi moshi) {
        return new ConfigStore(source, moshi);
    }
}
