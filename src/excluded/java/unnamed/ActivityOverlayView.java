/*
 * Subclass that only passes the given Activity to its superclass constructor.
 */
package unnamed;

import android.app.Activity;

public final class ActivityOverlayView extends com.google.android.gms.ads.internal.overlay.b {
    public ActivityOverlayView(Activity activity) {
        super(activity);
    }
}
