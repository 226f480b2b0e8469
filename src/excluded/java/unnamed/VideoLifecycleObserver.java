/*
 * Binds video playback to a screen's lifecycle. observe registers one observer whose callbacks
 * start and stop playback with the screen's start and stop, resume and pause on resume and pause,
 * and release the inline video manager on destroy. On pause, playback itself is also paused unless
 * the activity is finishing after being opened from an inline video, or the playback handler says
 * to keep it alive.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;
import android.os.BaseBundle;

import androidx.lifecycle.Lifecycle;

/**
 * Observes the lifecycle of the screen and forwards its events to the video-related handlers.
 */

public final class VideoLifecycleObserver implements LifecycleBinder {
    public final Activity activity;
    public final VideoPlaybackHandler videoPlaybackHandler;
    public final InlineVideoManager inlineVideoManager;
    public final PlaybackStarter playbackStarter;
    public final PlaybackControls pauseResumeHandler;

    public VideoLifecycleObserver(Activity activity,
                                  VideoPlaybackHandler videoPlaybackHandler,
                                  InlineVideoManager inlineVideoManager,
                                  PlaybackStarter playbackStarter,
                                  PlaybackControls pauseResumeHandler) {
        this.activity = activity;
        this.videoPlaybackHandler = videoPlaybackHandler;
        this.inlineVideoManager = inlineVideoManager;
        this.playbackStarter = playbackStarter;
        this.pauseResumeHandler = pauseResumeHandler;
    }

    @Override
    public void observe(Lifecycle lifecycle) {
        // Each call adds a new observer, so observing the same lifecycle twice runs every callback
        // twice.
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                // The interface default for onCreate does nothing; no video work is needed at
                // creation.
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                playbackStarter.start();
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                pauseResumeHandler.resume();
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                pauseResumeHandler.pause();
                // Example: a finishing activity whose intent carries the inline extra keeps
                // playback running; otherwise pausePlayback runs unless isKeptAlive is true.
                if (!isReturningFromInline() && !videoPlaybackHandler.isKeptAlive()) {
                    videoPlaybackHandler.pausePlayback();
                }
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                playbackStarter.stop();
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                inlineVideoManager.release();
            }
        });
    }

    // True when the activity is finishing and was opened from an inline video.
    public final boolean isReturningFromInline() {
        if (activity.isFinishing()) {
            // getExtras returns null when the intent has no extras, which counts as not from
            // inline; only the key's presence matters, not its value.
            BaseBundle extras = activity.getIntent().getExtras();
            if (extras != null && extras.containsKey("com.peltador.android.extra.VIDEO_FROM_INLINE")) {
                return true;
            }
        }
        return false;
    }
}
