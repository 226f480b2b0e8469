/*
 * A final subclass of b whose constructor only forwards the given Activity to the superclass
 * constructor.
 */
package unnamed;

import android.app.Activity;

public final class ActivityOverlay extends com.google.android.gms.ads.internal.overlay.b {
    public ActivityOverlay(Activity activity) {
        super(activity);
    }
}
