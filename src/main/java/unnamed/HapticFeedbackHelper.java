/*
 * Plays a confirm haptic on Android 11 (API 30) and later and a context-click haptic before that,
 * chosen once at construction.
 */
package unnamed;

import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;

public final class HapticFeedbackHelper {

    public final int hapticConstant;

    public HapticFeedbackHelper() {
        this.hapticConstant = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? HapticFeedbackConstants.CONFIRM : HapticFeedbackConstants.CONTEXT_CLICK;
    }

    public final void performHaptic(View view) {
        // Enables haptics on the view first, because a view with them disabled plays nothing.
        view.setHapticFeedbackEnabled(true);
        view.performHapticFeedback(this.hapticConstant, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
    }
}
