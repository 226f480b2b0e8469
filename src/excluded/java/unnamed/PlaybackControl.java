/*
 * Contract for a video player that is also a ClickListener and an AdEventListener. It groups setup
 * (prepare, prepareWithDrm and the long initialize), sizing, mute, autoplay and looping switches,
 * listener registration, state access, and lifecycle calls such as release, stop, pause and
 * resume. No call order is declared here.
 */
package unnamed;

import android.net.Uri;

public interface PlaybackControl extends ClickListener, AdEventListener {

    void setDimensionsAnimated(int width, int height, boolean animated);

    void setEventListener(ClickUrlHandler handler);

    void addListener(PlayerListener listener);

    void setAnalyticsListener(AnalyticsListener listener);

    /**
     * Returns the same PerformanceReporter type that prepare accepts.
     */
    PerformanceReporter getLoadControl();

    /**
     * Returns the same ClickUrlHandler type that setEventListener accepts.
     */
    ClickUrlHandler getSpeedController();

    void setMuted(boolean muted);

    void setAutoPlay(boolean autoPlay);

    void setVideoSource(PlaybackState state);

    void setLooping(boolean looping);

    void setDimensions(int width, int height);

    void setPlaybackCallback(PlaybackCallback callback);

    PlaybackState getPlayerState();

    /**
     * prepare and prepareWithDrm share the callback and cache arguments and differ only in the
     * third: a PerformanceReporter here, a Scheduler2 there.
     */
    void prepare(PlaybackCallback callback, Cache3 cache, PerformanceReporter reporter);

    void prepareWithDrm(PlaybackCallback callback, Cache3 cache, Scheduler2 scheduler);

    void initialize(ClickListener clickListener, MetadataSink metadataSink, OverlayListener overlayListener, AppEventListener appEventListener, MetadataListener metadataListener, boolean enabled, SyncFlags syncFlags, ClickUrlHandler clickUrlHandler, ClickValidator clickValidator, AdWebViewBridge webViewBridge, Cache3 cache, Scheduler2 scheduler, PerformanceReporter reporter, MessageHandler messageHandler, AdEventListener eventListener, PropertyHandler propertyHandler, GestureHandler gestureHandler, ImpressionHandler impressionHandler, PlaybackCallback callback, Analytics analytics, ConsentHandler consentHandler, PlaybackState state);

    void release();

    void stopPlayer();

    void setScalingMode(AdWebViewBridge webViewBridge);

    void resetPlayer();

    void pausePlayback();

    void resumePlayback();

    void setTrackSelector(AdItem item);

    boolean isPlaying();

    void setMediaUri(Uri uri);

}
