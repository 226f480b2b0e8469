package unnamed;

import androidx.media3.common.util.Log;

/**
 * Contract the player queries to decide when to keep buffering and when to start playback. It also
 * receives lifecycle calls for preparation, track selection, stop, reset and release, each tied to
 * a PlaybackContext.
 */
public interface LoadControl {
    Allocator getAllocator(PlaybackContext context);

    long getBackBufferDurationUs(PlaybackContext context);

    /**
     * The default logs a warning and returns false, so preloading never continues unless an
     * implementation overrides this.
     */
    default boolean shouldContinuePreloading(PlaybackContext context, Timeline timeline, MediaPeriodId mediaPeriodId, long j) {
        Log.w("LoadControl", "shouldContinuePreloading needs to be implemented when playlist preloading is enabled");
        return false;
    }

    boolean shouldContinueLoading(LoadingInfo info);

    boolean shouldStartPlayback(LoadingInfo info);

    boolean onStopped(PlaybackContext context);

    void onReleased(PlaybackContext context);

    void onReset(PlaybackContext context);

    void onPrepared(PlaybackContext context);

    void onTracksSelected(LoadingInfo loadingInfo, TrackGroupArray trackGroupArray, TrackSelection[] selectionArr);
}
