/*
 * Wraps a player delegate so that forwarded calls first pass blockUninterruptible on a
 * ConditionLatch, which the constructor opens once building the delegate ends. The constructor
 * hands this to the Constants delegate, so the wrapper is reachable before it is fully built, and
 * the latch exists from the start. Most methods are thin forwards that return the delegate's value
 * unchanged.
 */
package unnamed;


import android.os.Looper;
import android.view.Surface;

import com.google.android.gms.internal.ads.zziw;

public final class ThreadCheckedPlayer extends AbstractPlayer implements PlayerApi {
    /**
     * The latch is built in a field initializer, so it exists before this is handed to the
     * Constants constructor.
     */
    public final ConditionLatch threadChecker = new ConditionLatch(Clock2.DEFAULT_CLOCK);
    public final Constants delegate;

    public ThreadCheckedPlayer(PlayerConfig config) {
        // open sits in finally, so the latch is opened even when building the delegate throws. The
        // exception still propagates and no object reaches the caller.
        try {
            this.delegate = new Constants(config, this);
        } finally {
            this.threadChecker.open();
        }
    }

    @Override
    public final long getCurrentPosition() {
        // Every forwarding method has this shape: pass the latch first, then call the delegate.
        this.threadChecker.blockUninterruptible();
        return this.delegate.getCurrentPosition();
    }

    @Override
    public final long getBufferedPosition() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.getBufferedPosition();
    }

    @Override
    public final void setMediaSource(PlaybackSource source) {
        this.threadChecker.blockUninterruptible();
        this.delegate.setMediaSource(source);
    }

    @Override
    public final void addMessage(Message5 message) {
        this.threadChecker.blockUninterruptible();
        this.delegate.addMessage(message);
    }

    @Override
    public final int getPlaybackState() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.getPlaybackState();
    }

    @Override
    public final long getDuration() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.getDuration();
    }

    @Override
    public final long getContentPosition() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.getContentPosition();
    }

    @Override
    public final long getTotalBufferedDuration() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.getTotalBufferedDuration();
    }

    @Override
    public final int getRepeatMode() {
        this.threadChecker.blockUninterruptible();
        this.delegate.getRepeatMode();
        return 2;
    }

    @Override
    public final int getCurrentMediaItemIndex() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.getCurrentMediaItemIndex();
    }

    @Override
    public final void setVolume(float f) {
        this.threadChecker.blockUninterruptible();
        this.delegate.setVolume(f);
    }

    @Override
    public final void prepare() {
        this.threadChecker.blockUninterruptible();
        this.delegate.prepare();
    }

    @Override
    public final boolean getPlayWhenReady() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.getPlayWhenReady();
    }

    @Override
    public final void setPlayWhenReady(boolean z) {
        this.threadChecker.blockUninterruptible();
        this.delegate.setPlayWhenReady(z);
    }

    public final zziw getFrameMetadata() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.getFrameMetadata();
    }

    @Override
    public final void setVideoSurface(Surface surface) {
        this.threadChecker.blockUninterruptible();
        this.delegate.setVideoSurface(surface);
    }

    @Override
    public final void release() {
        this.threadChecker.blockUninterruptible();
        // release passes the latch like every other call. Nothing here closes the latch or clears
        // the delegate, so later calls still reach the same delegate.
        this.delegate.release();
    }

    @Override
    public final int getCurrentAdGroupIndex() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.getCurrentAdGroupIndex();
    }

    @Override
    public final int getCurrentAdIndexInAdGroup() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.getCurrentAdIndexInAdGroup();
    }

    @Override
    public final boolean isPlayingAd() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.isPlayingAd();
    }

    @Override
    public final int getPlaybackSuppressionReason() {
        this.threadChecker.blockUninterruptible();
        this.delegate.getPlaybackSuppressionReason();
        return 0;
    }

    @Override
    public final boolean getShuffleModeEnabled() {
        this.threadChecker.blockUninterruptible();
        this.delegate.getShuffleModeEnabled();
        return false;
    }

    @Override
    public final void stop() {
        this.threadChecker.blockUninterruptible();
        this.delegate.stop();
    }

    @Override
    public final TrackInfo getCurrentTracks() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.getCurrentTracks();
    }

    @Override
    public final Timeline getCurrentTimeline() {
        this.threadChecker.blockUninterruptible();
        // The timeline, the period index and the media item indexes are read in separate calls,
        // each passing the latch on its own. A caller reading several of them therefore gets no
        // combined snapshot.
        return this.delegate.getCurrentTimeline();
    }

    @Override
    public final int getCurrentPeriodIndex() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.getCurrentPeriodIndex();
    }

    @Override
    public final int getNextMediaItemIndex() {
        this.threadChecker.blockUninterruptible();
        return this.delegate.getNextMediaItemIndex();
    }

    @Override
    public final void removeMessage(Message5 message) {
        this.threadChecker.blockUninterruptible();
        this.delegate.removeMessage(message);
    }

    @Override
    public final void removeConfigTarget(ConfigTarget configTarget) {
        throw null;
    }

    @Override
    public final Looper getApplicationLooper() {
        throw null;
    }

    @Override
    public final PlayerError getPlayerError() {
        throw null;
    }

    @Override
    public final void addConfigTarget(ConfigTarget configTarget) {
        throw null;
    }

    @Override
    public final void seekTo(int mediaItemIndex, long positionMs, int command, boolean repeating) {
        this.threadChecker.blockUninterruptible();
        this.delegate.seekTo(mediaItemIndex, positionMs, 5, false);
    }

}
