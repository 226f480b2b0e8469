/*
 * Stands in for a media period that is created later from a MediaSource, and forwards calls to it
 * once it exists. prepare and createPeriod may run in either order, and whichever runs second
 * prepares the inner period, always with this object as its callback, so listeners only ever see
 * the wrapper. A pending initial seek replaces startPositionUs when the inner period is created
 * and prepared, and selectTracks may apply it once before clearing it. The forwarding calls other
 * than continueLoading, isLoading and reset read mediaPeriod without a null check, so createPeriod
 * must have run before them.
 */
package unnamed;

import java.util.Objects;

public final class MaskingMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    /**
     * The position the period was requested at, used whenever no pending initial seek is set.
     */
    public final long startPositionUs;

    @Override
    public final void reevaluateBuffer(long positionUs) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String message = EventLogTags.TAG;
        mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public final boolean continueLoading(LoadingInfo callback) {
        // Before createPeriod there is nothing to load, so this reports false instead of
        // forwarding.
        return (mediaPeriod != null) && (mediaPeriod.continueLoading(callback));
    }

    public final Allocator allocator;
    public final MediaPeriodId id;
    /**
     * Holds the sentinel that resolvePositionUs calls unset until a seek is recorded, and
     * selectTracks puts it back.
     */
    public long pendingInitialSeekUs;
    public MediaSource mediaSource;

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader source) {
        MediaPeriod mediaPeriod = (MediaPeriod) source;
        SequenceableLoaderCallback callback = this.callback;
        String message = EventLogTags.TAG;
        // Reports the wrapper rather than the inner source, so the callback hears from the object
        // it prepared. This needs prepare to have stored a callback first.
        callback.onContinueLoadingRequested(this);
    }

    public final long getStartPositionUs() {
        return startPositionUs;
    }

    public MediaPeriodCallback callback;

    @Override
    public final long adjustPosition(long positionUs) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String message = EventLogTags.TAG;
        return mediaPeriod.adjustPosition(positionUs);
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriodCallback callback = this.callback;
        String message = EventLogTags.TAG;
        // The inner period's own reference is dropped and this wrapper is reported as prepared
        // instead.
        callback.onPrepared(this);
    }

    @Override
    public final void setStream(long value, boolean toKeyframe) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String message = EventLogTags.TAG;
        mediaPeriod.setStream(value, toKeyframe);
    }

    public final void setPendingInitialSeekUs(long l) {
        pendingInitialSeekUs = l;
    }

    public final long getPendingInitialSeekUs() {
        return pendingInitialSeekUs;
    }

    public MediaPeriod mediaPeriod;

    public final void setMediaSource(MediaSource mediaSource) {
        // A source may be attached only while none is set yet.
        Preconditions6.checkState(this.mediaSource == null);
        this.mediaSource = mediaSource;
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long pendingSeekUs = this.pendingInitialSeekUs;
        // The pending seek applies only when the caller asks for the original start. Example:
        // start 1000 and pending 3000 select at 3000 for positionUs 1000, but at 2000 for
        // positionUs 2000.
        long positionToSelect = ((pendingSeekUs != -9223372036854775807L) && (positionUs == startPositionUs))
                ? pendingSeekUs
                : positionUs;
        // Cleared whichever branch was taken, so any later call uses the position it is given, and
        // resolvePositionUs falls back to its argument.
        this.pendingInitialSeekUs = -9223372036854775807L;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String message = EventLogTags.TAG;
        return mediaPeriod.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionToSelect);
    }

    public final void createPeriod(MediaPeriodId mediaPeriodId) {
        // Resolves through any pending seek. With start 0 and pending 5000000, the period is
        // created at 5000000.
        long positionUs = resolvePositionUs(startPositionUs);
        MediaSource mediaSource = this.mediaSource;
        // getClass() dereferences the source, so a missing source fails here with
        // NullPointerException before any period is created.
        mediaSource.getClass();
        MediaPeriod period = mediaPeriod = mediaSource.createPeriod(mediaPeriodId, allocator, positionUs);
        // A stored callback means prepare already ran while no period existed. The new period is
        // therefore prepared now, at the same resolved position it was created at.
        if (callback != null) {
            period.prepare(this, positionUs);
        }
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        // Stored even when no period exists yet, so createPeriod can prepare the period when it
        // arrives.
        this.callback = callback;
        MediaPeriod period = this.mediaPeriod;
        if (period != null) {
            long startPosition = this.startPositionUs;
            // The positionUs argument is not used. The period is prepared at the start position,
            // or at the pending seek if one is set.
            long resolvedPositionUs = this.resolvePositionUs(startPosition);
            period.prepare(this, resolvedPositionUs);
        }
    }

    @Override
    public final long seekToPosition(long positionUs, SeekParameters seekParameters) {
        MediaPeriod period = this.mediaPeriod;
        String message = EventLogTags.TAG;
        return period.seekToPosition(positionUs, seekParameters);
    }

    public final void releasePeriod() {
        MediaPeriod period = this.mediaPeriod;
        // Nothing is released when no period was created. When one was, a source must be set,
        // because getClass() fails on null.
        if (period != null) {
            MediaSource source = this.mediaSource;
            source.getClass();
            source.releasePeriod(period);
        }

    }

    public final long resolvePositionUs(long startPositionUs) {
        long pendingSeekUs = pendingInitialSeekUs;
        long unset = -9223372036854775807L;
        // The argument is returned unless a pending seek is set, in which case the seek is
        // returned instead.
        if (pendingSeekUs != unset) {
            startPositionUs = pendingSeekUs;
        }

        return startPositionUs;
    }

    @Override
    public final void reset() {
        MediaPeriod period = mediaPeriod;
        // Resets the inner period if it exists, otherwise resets the source, and does nothing when
        // neither is set.
        if (period != null) {
            period.reset();
        } else {
            MediaSource source = mediaSource;
            if (source != null) {
                source.resetSource();
            }
        }

    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        MediaPeriod period = this.mediaPeriod;
        String message = EventLogTags.TAG;
        return period.getTrackGroups();
    }

    @Override
    public final long getBufferedPosition() {
        MediaPeriod period = this.mediaPeriod;
        String message = EventLogTags.TAG;
        return period.getBufferedPosition();
    }

    @Override
    public final long getNextLoadPositionUs() {
        MediaPeriod period = this.mediaPeriod;
        String message = EventLogTags.TAG;
        return period.getNextLoadPositionUs();
    }

    @Override
    public final long getBufferedPositionUs() {
        MediaPeriod period = this.mediaPeriod;
        String message = EventLogTags.TAG;
        return period.getBufferedPositionUs();
    }

    @Override
    public final boolean isLoading() {
        MediaPeriod period = mediaPeriod;
        boolean loading;
        // With no period yet, the wrapper reports that it is not loading.
        if (Objects.nonNull(period)) {
            period = mediaPeriod;
            loading = period.isLoading();
        } else {
            loading = false;
        }

        return loading;
    }

    public MaskingMediaPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long startPositionUs) {
        super();
        this.id = mediaPeriodId;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        // Starts unset, so until a seek is recorded the period is created and prepared at
        // startPositionUs.
        this.pendingInitialSeekUs = -9223372036854775807L;
    }
}
