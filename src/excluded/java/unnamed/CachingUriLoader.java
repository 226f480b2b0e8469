/*
 * Accepts any URI and turns it into a source by passing its string form and the shared cache to
 * IntentRouter.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.net.Uri;

public final class CachingUriLoader implements UriHandler {
    public final PuzzleCache cache;

    public CachingUriLoader(PuzzleCache cache) {
        this.cache = cache;
    }

    @Override
    public boolean canHandle(Uri uri) {
        // No URI is rejected, so createSource is reached for every scheme and form of URI.
        return true;
    }

    @Override
    public Object createSource(Context context, Uri uri, String str, ProviderState providerState, boolean z, String str2, Continuation continuation) {
        String string = uri.toString();
        return IntentRouter.createIntent(this.cache, context, string, str, z, str2);
    }
}
