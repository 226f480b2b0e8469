/*
 * Chooses how an Activity's window bounds are obtained: the companion, reachable through the
 * repository constant, hands out one of two singleton providers that implement getWindowBounds.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

public interface ActivityBoundsProvider {
    public static final Companion repository = Companion.INSTANCE;

    public Rect getWindowBounds(Activity activity);

    public static final class Companion {
        public static final String TAG = ActivityBoundsProvider.class.getSimpleName();

        public static final Companion INSTANCE = new Companion();

        public final String getTag() {
            return TAG;
        }

        /**
         * The choice is made on every call from the device's SDK_INT. Level 30 or higher yields
         * WindowMetricsBoundsProvider.INSTANCE, and anything lower yields
         * LegacyBoundsProvider.INSTANCE.
         */
        public final ActivityBoundsProvider getProvider() {
            return Build.VERSION.SDK_INT >= 30
                    ? WindowMetricsBoundsProvider.INSTANCE
                    : LegacyBoundsProvider.INSTANCE;
        }
    }
}
