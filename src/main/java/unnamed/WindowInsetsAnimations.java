/*
 * Constructs a WindowInsetsAnimation from an insets type mask, an interpolator and a duration in
 * milliseconds. The constructor is available from API 30.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimations
{
    public static WindowInsetsAnimation createInsetsAnimation(final int typeMask, final Interpolator interpolator, final long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
