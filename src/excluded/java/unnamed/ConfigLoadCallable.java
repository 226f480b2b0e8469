/*
 * Wraps a deferred load: call() fetches the holder's loader only when run and returns what that
 * loader produces for the stored context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ConfigLoadCallable implements Callable {
    public final Context context;

    public final ConfigLoaderHolder loader;

    public ConfigLoadCallable(ConfigLoaderHolder configLoaderHolder, Context context) {
        this.loader = configLoaderHolder;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.loader.getLoader().load(this.context);
    }
}
