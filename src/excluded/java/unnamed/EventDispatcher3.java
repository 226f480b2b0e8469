/*
 * Forwards playback events to a listener by posting each call as a task on a Handler, so the
 * listener runs on that handler's thread instead of the caller's. Every dispatch method reads the
 * handler field once and does nothing when it is null. Otherwise it posts a lambda that captures
 * the arguments and calls one listener method. The constructor sets both final fields, so once
 * construction succeeds the handler is null exactly when the listener is null.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

public final class EventDispatcher3 {
    public final Handler handler;
    public final AudioRendererListener listener;

    public EventDispatcher3(Handler handler, AudioRendererListener audioRendererListener) {
        // Without a listener there is nothing to post to, so the handler is dropped.
        if (audioRendererListener != null) {
            // When a listener is present, a null handler throws NullPointerException here, so
            // construction fails instead of events being silently dropped later.
            handler.getClass();
        } else {
            handler = null;
        }
        this.handler = handler;
        this.listener = audioRendererListener;
    }

    public final void dispatchEnabled(MediaEvent media) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String str = EventLogTags.TAG;
            this .listener.onDisabled(media);
            });
        }
    }

    public final void dispatchDecoderInitialized(String str, long j, long j2) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String str2 = EventLogTags.TAG;
            this .listener.onDecoderReady(str, j, j2);
            });
        }
    }

    public final void dispatchInputFormatChanged(FormatInfo formatInfo, FormatInfo2 formatInfo2) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String str = EventLogTags.TAG;
            this .listener.onAudioDecoderInitialized(formatInfo, formatInfo2);
            });
        }
    }

    public final void dispatchSinkUnderrun(int i, long j) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String str = EventLogTags.TAG;
            this .listener.onAudioUnderrun(i, j);
            });
        }
    }

    /**
     * Primitive arguments are captured by value in the lambda, so the posted call sees the numbers
     * as they were when dispatch was called.
     */
    public final void dispatchVideoFrameProcessed(long j, int i) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String str = EventLogTags.TAG;
            this .listener.onAudioPositionAdvancing(j, i);
            });
        }
    }

    public final void dispatchVideoSizeChanged(VideoSize videoSize) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String str = EventLogTags.TAG;
            this .listener.onDecoderInputFormat(videoSize);
            });
        }
    }

    public final void dispatchRendered(Object obj) {
        Handler handler = this.handler;
        if (handler != null) {
            // The timestamp is taken here on the calling thread, before posting. The listener
            // therefore gets the time of the dispatch call, not the later moment the task runs on
            // the handler's thread. It is only read when a handler exists.
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(() -> {
                String str = EventLogTags.TAG;
            this .listener.onOutputFrame(obj, jElapsedRealtime);
            });
        }
    }

    public final void dispatchError(String str) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String str2 = EventLogTags.TAG;
            this .listener.onDecoderName(str);
            });
        }
    }

    public final void dispatchDisabled(MediaEvent media) {
        // refresh runs on the caller's thread even when there is no handler. It runs again inside
        // the posted task just before the listener call, so the event is refreshed once on each
        // thread.
        media.refresh();
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                media.refresh();
            String str = EventLogTags.TAG;
            this .listener.onEnabled(media);
            });
        }
    }

    public final void dispatchException(Exception exc) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                String str = EventLogTags.TAG;
            this .listener.onAudioSinkError(exc);
            });
        }
    }
}
