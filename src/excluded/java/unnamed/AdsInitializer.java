/*
 * Implements Initializable: initialize first reads AdsConfig.SETTINGS, then passes the context
 * captured at construction to MobileAds2's shared instance, and always returns null.
 */
package unnamed;

import android.content.Context;

public final class AdsInitializer implements Initializable {
    public final Context context;

    public AdsInitializer(Context context) {
        this.context = context;
    }

    @Override
    public final Object initialize() {
        Context context = this.context;
        // Reading the field makes sure AdsConfig is initialised first.
        AdsSettings settings = AdsConfig.SETTINGS;
        MobileAds2.getInstance().initialize(context);
        return null;
    }
}
