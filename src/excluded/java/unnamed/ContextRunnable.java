/*
 * Wraps one deferred call: when run, it hands the stored context to the owner's delegate for
 * initialization.
 */
package unnamed;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final ConfigHolder4 owner;
    public final Context context;

    public ContextRunnable(ConfigHolder4 configHolder4, Context context) {
        this.owner = configHolder4;
        this.context = context;
    }

    @Override
    public final void run() {
        this.owner.delegate.initialize(this.context);
    }
}
