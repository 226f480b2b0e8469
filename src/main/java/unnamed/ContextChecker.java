/*
 * Treats a context as eligible exactly when TabletChecker reports it as a tablet.
 */
package unnamed;

import android.content.Context;

public class ContextChecker {
    public boolean isEligible(Context context) {
        return TabletChecker.isTablet(context);
    }
}
