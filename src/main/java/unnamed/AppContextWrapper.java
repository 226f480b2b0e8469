/*
 * Base ContextWrapper created with no base context, plus a helper that returns the application
 * context, or the given context when that is null.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class AppContextWrapper extends ContextWrapper {
    public static Context applicationOrSelf(Context parent) {
        Context applicationContext = parent.getApplicationContext();
        return applicationContext == null ? parent : applicationContext;
    }

    protected AppContextWrapper() {
        super(null);
    }
}
