/*
 * Holds the Context passed at construction and returns it unchanged from getContext.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {

    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
