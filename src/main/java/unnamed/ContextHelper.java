package unnamed;

import android.content.Context;

/**
 * What the app component builds over the application context for its context-bound helpers; it holds the context.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
