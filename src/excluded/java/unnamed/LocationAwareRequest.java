/*
 * Subclass of zdd that adds nothing; its constructor passes all ten arguments to zdd unchanged.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class LocationAwareRequest extends zdd {
    public LocationAwareRequest(Context context, String str, Bundle bundle, Bundle bundle2, boolean z, Location location, int i, int i2, String str2, String str3) {
        super(context, str, bundle, bundle2, z, location, i, i2, str2, str3);
    }
}
