package unnamed;

import com.squareup.moshi.Moshi;

/**
 * A binding of the app's graph (its primary, secondary and additional config stores, over the growth screens' config source); no code uses any of its members.
 */
public final class ConfigStore {
    private final ConfigSource source;
    private final Moshi moshi;

    public ConfigStore(ConfigSource source, Moshi moshi) {
        this.source = source;
        this.moshi = moshi;
    }
}
