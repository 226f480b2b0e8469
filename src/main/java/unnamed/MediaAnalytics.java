package unnamed;

import com.peltador.android.media.common.NYTMediaItem;

/**
 * Receives the media player's analytics events, one call per event, each with the item it concerns.
 */
public interface MediaAnalytics {
    void onReplay(NYTMediaItem mediaItem);

    void onCaptionsOff(NYTMediaItem mediaItem);

    void onClose(NYTMediaItem mediaItem);

    void onComplete(NYTMediaItem mediaItem);

    void onFullscreenExit(NYTMediaItem mediaItem);

    void onPause(NYTMediaItem mediaItem);

    void onBuffering(NYTMediaItem mediaItem);

    void onResume(NYTMediaItem mediaItem);

    void onQualityChanged(NYTMediaItem mediaItem, String message);

    void onPlay(NYTMediaItem mediaItem);

    void onMute(NYTMediaItem mediaItem);

    void onCaptionsOn(NYTMediaItem mediaItem);

    void onError(NYTMediaItem mediaItem, String message);

    void onFullscreenEnter(NYTMediaItem mediaItem);

    void onShare(NYTMediaItem mediaItem, String message);

    void onLinkOpened(NYTMediaItem mediaItem, String message);

    void onSeek(NYTMediaItem mediaItem);

    void onUnmute(NYTMediaItem mediaItem);

    void onRestart(NYTMediaItem mediaItem);

    /** Playback passed its first seconds (the start milestone). */
    void trackStart(NYTMediaItem mediaItem);

    /** Playback passed the long-watch threshold. */
    void trackLongWatch(NYTMediaItem mediaItem);

    /** Playback passed a quarter of the item. */
    void trackQuarter(NYTMediaItem mediaItem);

    /** Playback passed half of the item. */
    void trackHalf(NYTMediaItem mediaItem);

    /** Playback passed three quarters of the item. */
    void trackThreeQuarters(NYTMediaItem mediaItem);

    /** Playback passed nine tenths of the item (the nearly-complete milestone). */
    void trackNearlyComplete(NYTMediaItem mediaItem);
}
