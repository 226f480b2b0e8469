/*
 * Forwards audio playback events to one listener by posting each call to a Handler, so the
 * listener runs on that handler's thread rather than on the caller's thread. Every public method
 * reads the handler field and does nothing when it is null. The constructor stores a null handler
 * whenever the listener is null, so a dispatcher without a listener drops every event. Arguments
 * are captured at call time and delivered later, in the order they were posted.
 */
package unnamed;

import android.os.Handler;

public final class EventDispatcher {
    public final Handler handler;
    public final EventListener listener;

    public EventDispatcher(Handler handler, EventListener listener) {
        // The handler is kept only when a listener exists. Every method relies on this single null
        // check, so the listener itself is never checked at dispatch time.
        this.handler = ((listener != null) ? handler : null);
        this.listener = listener;
    }

    public final void enabled(final DecoderCounters decoderCounters) {
        final Handler handler = this.handler;
        if (handler != null) {
            // decoderCounters is passed by reference, so the listener sees the object's state at
            // delivery time, not at the time of this call.
            handler.post(() -> {
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onAudioEnabled(decoderCounters);
            });
        }
    }

    public final void decoderInitialized(final String decoderName, final long initializedTimestamp, final long initializationDuration) {
        final Handler handler = this.handler;
        if (handler != null) {
            // The name and timing values are captured as immutable values, so later calls cannot
            // change what this post delivers.
            handler.post(() -> {
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onAudioDecoderInitialized(decoderName, initializedTimestamp, initializationDuration);
            });
        }
    }

    public final void inputFormatChanged(final Format format, final DecoderReuseEvaluation decoderReuseEvaluation) {
        final Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onAudioInputFormatChanged(format, decoderReuseEvaluation);
            });
        }
    }

    public final void positionAdvancing(final long playoutStartSystemTime) {
        final Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onAudioPositionAdvancing(playoutStartSystemTime);
            });
        }
    }

    /**
     * The three values keep this order into onAudioUnderrun. Swapping the two longs would still
     * compile.
     */
    public final void underrun(final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs) {
        final Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
            });
        }
    }

    public final void decoderReleased(final String decoderName) {
        final Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onAudioDecoderReleased(decoderName);
            });
        }
    }

    public final void disabled(final DecoderCounters decoderCounters) {
        // ensureUpdated runs on the calling thread now, even when there is no handler. It runs
        // again on the handler's thread just before the listener reads the counters.
        decoderCounters.ensureUpdated();
        final Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                decoderCounters.ensureUpdated();
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onAudioDisabled(decoderCounters);
            });
        }
    }

    public final void skipSilenceEnabledChanged(final boolean skipSilenceEnabled) {
        final Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onSkipSilenceEnabledChanged(skipSilenceEnabled);
            });
        }
    }

    /**
     * Sink errors and codec errors go to separate listener methods, and each posts the exception
     * itself.
     */
    public final void audioSinkError(final Exception error) {
        final Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onAudioSinkError(error);
            });
        }
    }

    public final void audioCodecError(final Exception error) {
        final Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onAudioCodecError(error);
            });
        }
    }

    public final void audioTrackInitialized(final AudioTrackConfig audioTrackConfig) {
        final Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onAudioTrackInitialized(audioTrackConfig);
            });
        }
    }

    public final void audioTrackReleased(final AudioTrackConfig audioTrackConfig) {
        final Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onAudioTrackReleased(audioTrackConfig);
            });
        }
    }

    public final void audioSessionIdChanged(final int audioSessionId) {
        final Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onAudioSessionIdChanged(audioSessionId);
            });
        }
    }

    public final void audioEventInfo(final AudioEventInfo audioEventInfo) {
        final Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String deviceInfo = PlatformUtil.DEVICE_INFO;
                listener.onAudioEventInfo(audioEventInfo);
            });
        }
    }
}
