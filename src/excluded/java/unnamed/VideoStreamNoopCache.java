/*
 * Cache that never fetches. It registers itself with the host for the resolved URL when both are
 * present, logs a warning, reports a "noop" error and returns false. flush does nothing.
 */
package unnamed;

public final class VideoStreamNoopCache extends
    VideoStreamCache {

    public VideoStreamNoopCache(CacheHost host) {
        super(host);
    }

    @Override
    public final boolean fetch(String url) {
        String resolvedUrl = StreamUrls.resolve(url);
        CacheHost host = (CacheHost) this.hostRef.get();
        // The host is read from a reference and may be absent; registration then happens silently
        // only when both the host and the resolved URL exist.
        if (host != null && resolvedUrl != null) {
            host.attachCache(resolvedUrl, this);
        }
        int verbosity = AdsLogConfig.verbosity;
        AdsLog.warn("VideoStreamNoopCache is doing nothing.");

        reportError(url, resolvedUrl, "noop",
            "Noop cache is a noop.");

        return false;
    }

    @Override
    public final void flush(){

    }
}
