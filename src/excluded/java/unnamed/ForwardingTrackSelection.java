/*
 * Base class for a track selection that passes every MediaTrackSelection call it overrides
 * straight to a wrapped delegate, so a subclass overrides only the calls it needs to change. It
 * keeps no state of its own beyond the delegate. Equality and hash code come from the delegate
 * alone, so two wrappers around equal delegates compare equal even when their subclasses differ.
 */
package unnamed;

import java.util.List;

public abstract class ForwardingTrackSelection implements MediaTrackSelection {
    /**
     * Set once by the constructor and read by every forwarded call, equals and hashCode; a null
     * delegate fails with NullPointerException on first use.
     */
    public final MediaTrackSelection delegate;

    public ForwardingTrackSelection(MediaTrackSelection delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean blacklist(int index, long durationMs) {
        return this.delegate.blacklist(index, durationMs);
    }

    @Override
    public void disable() {
        this.delegate.disable();
    }

    @Override
    public void enable() {
        this.delegate.enable();
    }

    @Override
    public int getSelectedIndexInTrackGroup() {
        return this.delegate.getSelectedIndexInTrackGroup();
    }

    @Override
    public int getIndexInTrackGroup(int index) {
        return this.delegate.getIndexInTrackGroup(index);
    }

    /**
     * Uses instanceof rather than an exact class check, so any two ForwardingTrackSelection
     * subclasses wrapping equal delegates are equal; this stays consistent with hashCode, which
     * also looks only at the delegate.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForwardingTrackSelection)) {
            return false;
        }
        ForwardingTrackSelection forwardingTrackSelection = (ForwardingTrackSelection) o;
        return this.delegate.equals(forwardingTrackSelection.delegate);
    }

    @Override
    public boolean isBlacklisted(int index, long nowMs) {
        return this.delegate.isBlacklisted(index, nowMs);
    }

    @Override
    public void onDiscontinuity() {
        this.delegate.onDiscontinuity();
    }

    @Override
    public int indexOf(int indexInTrackGroup) {
        return this.delegate.indexOf(indexInTrackGroup);
    }

    /**
     * Returns the delegate's hash, so two objects equal under equals always share a hash.
     */
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List queue) {
        return this.delegate.evaluateQueueSize(playbackPositionUs, queue);
    }

    @Override
    public int getSelectionReason() {
        return this.delegate.getSelectionReason();
    }

    @Override
    public int length() {
        return this.delegate.length();
    }

    @Override
    public void onRebuffer() {
        this.delegate.onRebuffer();
    }

    @Override
    public void onPlaybackSpeed(float speed) {
        this.delegate.onPlaybackSpeed(speed);
    }

    @Override
    public Object getSelectionData() {
        return this.delegate.getSelectionData();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
        this.delegate.onPlayWhenReadyChanged(playWhenReady);
    }

    @Override
    public int getSelectedIndex() {
        return this.delegate.getSelectedIndex();
    }

    @Override
    public boolean shouldCancelChunkLoad(long playbackPositionUs, LoadingChunk loadingChunk, List queue) {
        return this.delegate.shouldCancelChunkLoad(playbackPositionUs, loadingChunk, queue);
    }

    /**
     * Passes all five arguments through as the same references, including the queue list and the
     * chunk iterator array.
     */
    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, ChunkIterator[] chunkIterators) {
        this.delegate.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, chunkIterators);
    }

    public MediaTrackSelection getDelegate() {
        return this.delegate;
    }
}
