package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class AudioIndicatorHelper {
    // Scene transition options anchored on the visible audio indicator, or null when there is none.
    public static final Bundle audioIndicatorOptions(Activity activity) {
        View view;
        View findViewById = activity.findViewById(ViewIds.audio_indicator);
        if (findViewById != null) {
            // A visibility of 0 is View.VISIBLE. An indicator that is invisible or gone gives null
            // options.
            if (!(findViewById.getVisibility() == 0)) {
                findViewById = null;
            }
            if (findViewById != null) {
                view = findViewById;
                // The view's own transition name is used as the shared element name.
                return TransitionOptions.makeSceneTransition(activity, view, view.getTransitionName()).toBundle();
            }
        }
        return null;
    }
}
