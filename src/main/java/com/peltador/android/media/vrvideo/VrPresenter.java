package com.peltador.android.media.vrvideo;

import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;
import com.peltador.android.utils.TimeDuration;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * What the 360 video views, cards and the playlist screen ask of the player that shows the
 * current VR video: its item, position and duration, play/pause, volume, the fullscreen and
 * cardboard modes, and whether the overlay controls are shown.
 */
public abstract class VrPresenter {
    /** How long an onboarding or title message stays on screen. */
    public static final TimeDuration MESSAGE_DISPLAY_DURATION = new TimeDuration(3L, TimeUnit.SECONDS);

    public abstract VrItem getCurrentItem();

    /** Makes [item] the current video, from its start and paused. */
    public abstract void setCurrentItem(VrItem item);

    public abstract boolean isPlaying();

    public abstract boolean isPaused();

    public abstract boolean isInVrMode();

    /** True where the device has no motion sensors, so only the compass can turn the view. */
    public abstract boolean showsCompassOnly();

    public abstract long getCurrentPosition();

    public abstract long getVideoDuration();

    public abstract VrVolume getVolume();

    /** Emits whether the overlay controls are shown, each time that changes. */
    public abstract Observable<Boolean> overlayChanges();

    public abstract void seekTo(long positionMs);

    public abstract void pauseVideo();

    public abstract void resumeVideo();

    public abstract void toggleVolume();

    public abstract void enterFullscreen();

    public abstract void exitFullscreen();

    public abstract void launchCardboard();

    public abstract void handleBack();

    public abstract void prepareSelection();

    public abstract void onControlsVisibilityChanged(boolean controlsVisible);

    public abstract void restorePausedState(boolean paused);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();
}
