/*
 * Callback contract for playback analytics that joins the video, audio and DRM listener interfaces
 * with ConfigTarget. It adds callbacks for decoder setup and release, input format changes,
 * errors, dropped frames, underruns, cues, seeks, discontinuities and player initialisation. None
 * of the methods declared here has a default body, so an implementer must provide each one in
 * addition to the inherited methods.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

public interface PlaybackAnalyticsListener extends ConfigTarget, VideoEventListener, AudioEventListener, DrmEventListener {
    void onAudioDisabled(MediaEvent event);
    void onAudioDecoderReleased(String decoderName);
    void onAudioSinkError(Exception error);
    void onVideoEnabled(MediaEvent event);
    void onDroppedFrames(int count, long elapsedMs);
    void onVideoCodecError(Exception error);
    void onVideoInputFormat(ScaleConfig config);
    void onVideoDisabled(MediaEvent event);
    void onVideoFrameProcessingOffset(long totalOffsetUs, int frameCount);
    void onAudioInputFormatChanged(FormatInfo format, FormatInfo2 formatInfo2);
    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
    void onAudioInputFormat(ScaleConfig config);
    void onAudioSessionIdChanged(int sessionId);
    void onVideoDecoderReleased(String decoderName);
    void onAudioEnabled(MediaEvent event);
    void onVideoSizeChanged(int width, int height, boolean flag);
    void onCues(List cues, Payload2 payload);
    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);
    /**
     * Receives the player together with a Looper; it is the only callback here that takes a
     * Looper.
     */
    void onPlayerInitialized(AnalyticsPlayer player, Looper looper);
    void onVideoInputFormatChangedWithReuse(FormatInfo format, FormatInfo2 formatInfo2);
    void onMediaItemChanged(Message5 message);
    void onRenderedFirstFrame(Object output, long renderTimeMs);
    void onSeekStarted();
    void onAudioOffloadDisabled();
    void onDrmError(Exception error);
    void onTrackSelected(Message5 message);
    void onPositionDiscontinuity(long positionUs);
    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
}
