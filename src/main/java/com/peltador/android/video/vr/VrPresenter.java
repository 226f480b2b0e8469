package com.peltador.android.video.vr;

import android.view.View;

import com.peltador.android.media.video.VideoReferringSource;
import com.peltador.android.utils.TimeDuration;
import com.peltador.android.video.ui.viewmodels.VideoItem;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * What the 360 playlist cards, the inline player and the playlist screen ask of the player that
 * shows the current VR video: the video, its position and duration, play/pause, volume,
 * fullscreen, and where playback was started from.
 */
public abstract class VrPresenter {
    /** How long the onboarding message stays on screen. */
    public static final TimeDuration ONBOARDING_MESSAGE_DURATION = new TimeDuration(3L, TimeUnit.SECONDS);

    /** How long a selected card waits before it plays on its own. */
    public static final TimeDuration AUTOPLAY_DELAY = new TimeDuration(3L, TimeUnit.SECONDS);

    /** Loads item into view and plays it from startPositionMs. */
    public abstract void loadVideo(View view, VideoItem item, int cardPosition, long startPositionMs);

    /** The video now loaded, or null. */
    public abstract VideoItem getCurrentVideo();

    /** Emits whether a VR video is playing, each time that changes. */
    public abstract Observable<Boolean> observeVrState();

    public abstract VideoReferringSource getReferringSource();

    /** The same as {@link #getReferringSource()}, under the name the countdown view calls. */
    public VideoReferringSource referringSource() {
        return getReferringSource();
    }

    public abstract String getPlaybackId();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract boolean isPaused();

    public abstract void setPaused(boolean paused);

    public abstract boolean isFullscreen();

    public abstract boolean isOverlayMenuShowing();

    /** True where the device has no motion sensors, so only the compass can turn the view. */
    public abstract boolean shouldShowCompassOnly();

    public abstract void setVolume(VrVolume volume);

    public abstract void seekTo(long positionMs);

    public abstract void pause();

    public abstract void resume();

    public abstract void release();
}
