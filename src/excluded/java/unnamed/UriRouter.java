/*
 * Routes a Uri to the first handler in the set whose matches returns true. resolve falls back to
 * the default handler when none matches. canHandle reports only whether a handler in the set
 * matches, ignoring the fallback. When several handlers match, the winner depends on the set's
 * iteration order.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;
import java.util.Set;

public final class UriRouter {
    public final Set<? extends UriHandler> handlers;
    public final DefaultUriHandler fallback;

    public UriRouter(Set<? extends UriHandler> set, DefaultUriHandler defaultUriHandler) {
        set.getClass();
        defaultUriHandler.getClass();
        handlers = set;
        fallback = defaultUriHandler;
    }

    public final UriHandler resolve(Uri uri) {
        uri.getClass();
        UriHandler findMatch = findMatch(uri);
        return findMatch != null ? findMatch : fallback;
    }

    public final UriHandler findMatch(Uri uri) {
        Iterator<? extends UriHandler> iterator = handlers.iterator();
        while (iterator.hasNext()) {
            UriHandler next = iterator.next();
            if (next.matches(uri)) {
                return next;
            }
        }
        return null;
    }

    public final boolean canHandle(Uri uri) {
        uri.getClass();
        return findMatch(uri) != null;
    }
}
