/*
 * Pairs a session holder with a request so that run passes the request to
 * CastSessions.handleRequest. The session is read from the holder when run is called, not when the
 * runnable is built.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzab;

public final class CastSessionRunnable implements Runnable {
    public final CastSessionHolder sessionHolder;
    public final zzab request;

    public CastSessionRunnable(CastSessionHolder sessionHolder, zzab request) {
        this.sessionHolder = sessionHolder;
        this.request = request;
    }

    @Override
    public final void run() {
        CastSessions.handleRequest(this.sessionHolder.session, this.request);
    }
}
