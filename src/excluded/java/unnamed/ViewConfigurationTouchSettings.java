/*
 * Supplies touch thresholds and timeouts to TouchSettings callers from an Android
 * ViewConfiguration. Slop and fling velocities come from the instance's scaled values, and the
 * timeouts come from ViewConfiguration's static getters. The handwriting values come from
 * ViewConfiguration only on API 34 and later.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationTouchSettings implements TouchSettings {
    
    public final ViewConfiguration viewConfiguration;
    
    /**
     * @param viewConfiguration the {@link ViewConfiguration} the touch values are read from.
     */
    public ViewConfigurationTouchSettings(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
    
    @Override
    public long getDoubleTapMinTimeMillis() {
        // Fixed at 40 ms; this value is not read from ViewConfiguration.
        return 40;
    }
    
    @Override
    public float getHandwritingSlop() {
        // The call goes through ViewConfigurationApi34 only when SDK_INT is at least
        // UPSIDE_DOWN_CAKE; on older releases the TouchSettings default applies.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                ? ViewConfigurationApi34.INSTANCE.handwritingSlop(viewConfiguration)
                : TouchSettings.super.getHandwritingSlop();
    }
    
    @Override
    public float getTouchSlop() {
        return viewConfiguration.getScaledTouchSlop();
    }
    
    @Override
    public float getHandwritingGestureLineMargin() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                ? ViewConfigurationApi34.INSTANCE.handwritingGestureLineMargin(viewConfiguration)
                : TouchSettings.super.getHandwritingGestureLineMargin();
    }
    
    @Override
    public long getDoubleTapTimeoutMillis() {
        // These timeouts are static device-wide values, so they do not depend on the wrapped
        // instance.
        return ViewConfiguration.getDoubleTapTimeout();
    }
    
    @Override
    public long getLongPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }
    
    @Override
    public float getMinimumFlingVelocity() {
        return viewConfiguration.getScaledMinimumFlingVelocity();
    }
    
    @Override
    public float getMaximumFlingVelocity() {
        return viewConfiguration.getScaledMaximumFlingVelocity();
    }
}
