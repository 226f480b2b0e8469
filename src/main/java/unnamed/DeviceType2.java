/*
 * Returns "tablet" when the is_tablet boolean resource is true for the context, and "mobile"
 * otherwise; a null context throws.
 */
package unnamed;

import android.content.Context;

public abstract class DeviceType2 {
    public static final String getDeviceType(Context context) {
        context.getClass();
        return context.getResources().getBoolean(com.peltador.android.push.ResourceIds.is_tablet) ? "tablet" : "mobile";
    }
}
