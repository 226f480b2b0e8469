/*
 * Computes one float value from a RectF; implementations decide which.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasurer {
    float measure(RectF r);
}
