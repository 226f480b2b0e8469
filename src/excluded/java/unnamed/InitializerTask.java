/*
 * Wraps a ConfigLoader and a Context so that loading can run as a Callable; each call repeats the
 * load, passing null as the second argument.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class InitializerTask implements Callable {
    public final ConfigLoader loader;
    public final Context context;

    public InitializerTask(ConfigLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final Object call() {
        return this.loader.load(this.context, null);
    }
}
