/*
 * isEnabled defaults to the result of TabletChecker.isTablet for the given context.
 */
package unnamed;

import android.content.Context;

public interface ContextChecker2 {


    default boolean isEnabled(Context context) {
        return TabletChecker.isTablet(context);
    }

}
