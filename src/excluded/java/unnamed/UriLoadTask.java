/*
 * Callable that makes sure Services is initialized and then returns what UriResolver.resolve gives
 * for the stored uri.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class UriLoadTask implements Callable {
    public final Uri uri;

    public UriLoadTask(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object call() {
        ResolverConfig config = UriResolver.config;
        Services.ensureInitialized();
        return UriResolver.resolve(this.uri);
    }
}
