package unnamed;

import com.squareup.moshi.Moshi;

/**
 * A binding of the app's graph (requestHandler(): the request source and the shared Moshi); no code
 * uses any of its members.
 */
public final class RequestHandler {
    private final RequestSource source;
    private final Moshi moshi;

    public RequestHandler(RequestSource source, Moshi moshi) {
        this.source = source;
        this.moshi = moshi;
    }
}
