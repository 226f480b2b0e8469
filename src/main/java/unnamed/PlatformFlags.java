package unnamed;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Fixed once, at class initialization, from the SDK level of the running device.
 */
public abstract class PlatformFlags {

    /** Extra flag value used on API level 31 and above, 0 below. */
    public static final int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
