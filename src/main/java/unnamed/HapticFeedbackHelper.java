package unnamed;

import android.os.Build;
import android.view.View;

public final class HapticFeedbackHelper {

    public final int hapticConstant;

    public HapticFeedbackHelper() {
        this.hapticConstant = Build.VERSION.SDK_INT >= 30 ? 16 : 6;
    }

    public final void performHaptic(View view) {
        // Haptics are enabled on the view first, so its own setting cannot block the feedback.
        view.setHapticFeedbackEnabled(true);
        view.performHapticFeedback(this.hapticConstant, 2);
    }
}
