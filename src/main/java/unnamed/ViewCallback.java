package unnamed;

import android.view.View;

/**
 * What a posted {@link ViewAction} does with its view once it runs.
 */
public interface ViewCallback {
    void onView(View view);
}
