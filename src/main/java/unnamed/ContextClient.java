package unnamed;

import android.content.Context;

/**
 * The app component's client over the application context; it holds the context.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class ContextClient {
    public final Context context;

    public ContextClient(Context context) {
        this.context = context;
    }
}
