/*
 * Passes the given context to a single static call when constructed.
 */
package unnamed;

import android.content.Context;

public final class MobileAdsInitializer {
    public MobileAdsInitializer(Context context) {
        com.google.android.gms.common.a.a(context);
    }
}
