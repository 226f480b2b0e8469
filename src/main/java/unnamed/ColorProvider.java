/*
 * Returns a color, encoded as a long, for a given Android context.
 */
package unnamed;

import android.content.Context;

public interface ColorProvider {
    long getColor_vNxB06k(Context context);
}
