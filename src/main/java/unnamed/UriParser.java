/*
 * Static shortcut that forwards a URI string to UriUtils.INSTANCE.parseUri and returns the Uri it
 * produces.
 */
package unnamed;

import android.net.Uri;

public abstract class UriParser {
    public static final Uri parseUri(String uri) {
        return UriUtils.INSTANCE.parseUri(uri);
    }
}
