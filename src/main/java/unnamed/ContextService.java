package unnamed;

import android.content.Context;

/**
 * The app component's service holder over the application context; it holds the context its services are reached from.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
