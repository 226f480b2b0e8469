/*
 * Maps each input, cast to String, through UriQueries.resolve with the stored Uri; a non-String
 * input throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

public final class UriQueryMapper implements ValueMapper {
    public final Uri uri;

    public UriQueryMapper(UriQueries queries, Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object apply(Object obj) {
        return UriQueries.resolve(this.uri, (String) obj);
    }
}
