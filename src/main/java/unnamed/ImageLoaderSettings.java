/*
 * Holds image loader switches in a map keyed by configuration constants, with indicators and
 * logging both starting as false.
 */
package unnamed;

import com.peltador.android.image.loader.internals.ConfigurationConstants;

import java.util.HashMap;

public final class ImageLoaderSettings {
    public final HashMap values;

    public ImageLoaderSettings() {
        this.values = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to(ConfigurationConstants.INDICATORS_ENABLED, Boolean.FALSE), kotlin.TuplesKt.to(ConfigurationConstants.LOGGING_ENABLED, Boolean.FALSE));
    }

    public final boolean isIndicatorsEnabled() {
        // A missing or null entry reads as false, so removing the key turns the feature off rather
        // than throwing.
        Boolean bool = (Boolean) this.values.get(ConfigurationConstants.INDICATORS_ENABLED);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final boolean isLoggingEnabled() {
        Boolean bool = (Boolean) this.values.get(ConfigurationConstants.LOGGING_ENABLED);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
