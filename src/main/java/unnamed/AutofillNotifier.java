/*
 * Forwards a visibility change for the virtual child virtualId of view to
 * AutofillManager.notifyViewVisibilityChanged; INSTANCE is the shared instance.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillNotifier {

    public static final AutofillNotifier INSTANCE = new AutofillNotifier();

    public final void notifyVisibilityChanged(View view, AutofillManager autofillManager, int virtualId, boolean isVisible) {
        autofillManager.notifyViewVisibilityChanged(view, virtualId, isVisible);
    }
}
