/*
 * Callbacks for playback visibility, progress with duration, request results, errors and
 * completion.
 */
package unnamed;

public interface PlaybackListener5 {
    void onVisibilityChanged(boolean visible);

    void onTimeUpdate(long progress, int duration);

    void onRequestResult(RequestOutcome audioTrackSink, PrefixedIdGenerator playlistCache);

    void onError(EventPayload message);

    void onFinished();
}
