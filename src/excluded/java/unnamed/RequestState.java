/*
 * Mutable state for one request: a fixed, non-null config plus payload, status, flags and last
 * update time set directly by callers.
 */
package unnamed;

public final class RequestState {
    public long lastUpdatedMillis;

    public final RequestConfig config;

    public Object payload;

    public int status;
    public int flags;

    public RequestState(RequestConfig config) {
        config.getClass();
        this.config = config;
    }
}
