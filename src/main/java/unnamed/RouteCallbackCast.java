/*
 * Unchecked cast to MediaRouter2.RouteCallback: a wrong type throws ClassCastException, and null
 * passes through.
 */
package unnamed;

import android.media.MediaRouter2;

public abstract class RouteCallbackCast {
    public static MediaRouter2.RouteCallback cast(Object obj) {
        return (MediaRouter2.RouteCallback) obj;
    }
}
