/*
 * The playback position is positionMs plus, while playing, the time since playStartedAt on the
 * elapsed-realtime clock, and pauseVideo folds that running time back into positionMs. onPause
 * records whether the video was paused and then pauses it; onResume restarts it only if it was
 * playing. Overlay visibility goes into a BehaviorSubject that subscribers read through
 * overlayChanges.
 */
package com.peltador.android.media.vrvideo;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Keeps the state of the VR video being shown: the item, whether it plays, where it is, the volume
 * and the display mode (inline, fullscreen or cardboard). The position runs on the clock while
 * the video plays. Back leaves cardboard for fullscreen, then fullscreen for inline.
 */
public class VrVideoPresenter extends VrPresenter {
    enum DisplayMode { INLINE, FULLSCREEN, CARDBOARD }

    /**
     * Fixed at construction: true when there is no SensorManager or it reports no gyroscope.
     */
    private final boolean compassOnly;
    /**
     * Starts at false, and a BehaviorSubject replays its latest value, so each new subscriber gets
     * the current visibility at once.
     */
    private final BehaviorSubject<Boolean> overlaySubject = BehaviorSubject.createDefault(false);

    private VrItem currentItem;
    private DisplayMode displayMode = DisplayMode.INLINE;
    private VrVolume volume = VrVolume.MUTED;
    private boolean paused = true;
    /**
     * Lets onResume tell a video the reader paused from one that only onPause stopped.
     */
    private boolean pausedBeforeBackground;
    private long positionMs;
    /**
     * Elapsed-realtime start of the current playing stretch; read only while not paused.
     */
    private long playStartedAt;

    public VrVideoPresenter(Context context) {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.compassOnly = sensors == null || sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null;
    }

    @Override
    public void setCurrentItem(VrItem item) {
        currentItem = item;
        positionMs = 0L;
        // playStartedAt is not reset here; resumeVideo sets it when playback starts.
        paused = true;
    }

    @Override
    public VrItem getCurrentItem() {
        return currentItem;
    }

    @Override
    public boolean isPlaying() {
        return currentItem != null && !paused;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isInVrMode() {
        return displayMode == DisplayMode.CARDBOARD;
    }

    @Override
    public boolean showsCompassOnly() {
        return compassOnly;
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        if (!paused) {
            // For example, with positionMs 5000 and 2000 ms since playStartedAt, the position is
            // 7000.
            position += SystemClock.elapsedRealtime() - playStartedAt;
        }
        long duration = getVideoDuration();
        // A 30 s item that has run for 40 s reports 30000; with no item the duration is 0, and the
        // position is not clamped.
        return duration > 0 ? Math.min(position, duration) : position;
    }

    @Override
    public long getVideoDuration() {
        // Seconds to milliseconds: 90 s gives 90000.
        return currentItem == null ? 0L : currentItem.getDurationInSecs() * 1000L;
    }

    @Override
    public VrVolume getVolume() {
        return volume;
    }

    @Override
    public Observable<Boolean> overlayChanges() {
        // Repeated values are dropped, so two onNext(false) calls in a row emit once.
        return overlaySubject.distinctUntilChanged();
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0L, positionMs);
        // While playing, the time before the seek must not count on top of the new position; while
        // paused, getCurrentPosition ignores playStartedAt.
        playStartedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void pauseVideo() {
        if (!paused) {
            // Read before paused is set, so the running time is included and clamped to the
            // duration.
            positionMs = getCurrentPosition();
            paused = true;
        }
    }

    @Override
    public void resumeVideo() {
        // Without an item this does nothing, so isPlaying stays false.
        if (paused && currentItem != null) {
            playStartedAt = SystemClock.elapsedRealtime();
            paused = false;
        }
    }

    @Override
    public void toggleVolume() {
        volume = volume == VrVolume.MUTED ? VrVolume.UNMUTED : VrVolume.MUTED;
    }

    @Override
    public void enterFullscreen() {
        displayMode = DisplayMode.FULLSCREEN;
    }

    @Override
    public void exitFullscreen() {
        displayMode = DisplayMode.INLINE;
    }

    @Override
    public void launchCardboard() {
        displayMode = DisplayMode.CARDBOARD;
    }

    @Override
    public void handleBack() {
        // From FULLSCREEN or INLINE, back leads to INLINE.
        displayMode = displayMode == DisplayMode.CARDBOARD ? DisplayMode.FULLSCREEN : DisplayMode.INLINE;
    }

    /** A newly selected card starts from a paused player with the overlay hidden. */
    @Override
    public void prepareSelection() {
        pauseVideo();
        overlaySubject.onNext(false);
    }

    @Override
    public void onControlsVisibilityChanged(boolean controlsVisible) {
        overlaySubject.onNext(controlsVisible);
    }

    @Override
    public void restorePausedState(boolean paused) {
        // A false value does not resume here; it only lets the next onResume restart playback.
        pausedBeforeBackground = paused;
        if (paused) {
            pauseVideo();
        }
    }

    @Override
    public void onPause() {
        pausedBeforeBackground = paused;
        pauseVideo();
    }

    @Override
    public void onResume() {
        if (!pausedBeforeBackground) {
            resumeVideo();
        }
    }

    @Override
    public void onDestroy() {
        pauseVideo();
        currentItem = null;
        // Completes every overlayChanges stream; a completed subject ignores later onNext calls.
        overlaySubject.onComplete();
    }
}
