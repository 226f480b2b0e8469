/*
 * Runnable that, when run, gets a value from waw.b using the stored context and the key "GLAS",
 * then passes it to the callback's c method.
 */
package unnamed;

import android.content.Context;

public final class ContextInfoRunnable implements Runnable {
    public final Context context;
    public final xqm callback;

    public ContextInfoRunnable(Context context, xqm callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // the value read here is not used
        int marker = w8w.e_3;
        Context context = this.context;
        // The lookup happens on whatever thread runs this, not at construction.
        this.callback.c(waw.b(context, "GLAS", null));
    }
}
