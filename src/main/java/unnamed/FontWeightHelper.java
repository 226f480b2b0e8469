package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Utility for querying the font weight adjustment of the current configuration.
 */
public final class FontWeightHelper {
    public static final FontWeightHelper INSTANCE = new FontWeightHelper();

    /**
     * Returns the font weight adjustment of the context's current configuration.
     *
     * @param context Android context used to access the configuration.
     * @return The font weight adjustment.
     */
    public int getFontWeightAdjustment(Context context) {
        // Reads the live configuration on every call, so an updated configuration is reflected.
        Configuration configuration = context.getResources().getConfiguration();
        // This field exists only from API 31; callers on older releases must not reach this line.
        return configuration.fontWeightAdjustment;
    }
}
