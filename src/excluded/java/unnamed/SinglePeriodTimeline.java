/*
 * Timeline with exactly one window and one period, both identified by UNIQUE_PERIOD_ID, for a
 * given media item and an optional manifest. The two short constructors feed into the full one.
 * They fill the first three time values with the sentinel -9223372036854775807 and use zero for
 * the positions they are not given. Period and window queries accept only index 0 and copy the
 * stored values into the caller's f0.b or f0.d object. The window query can also shift the
 * position by a projection.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.p;

public final class SinglePeriodTimeline extends com.google.android.exoplayer2.f0 {

    /**
     * Shared identity for the single period and window; g compares period ids against it with
     * equals.
     */
    public static final Object UNIQUE_PERIOD_ID = new Object();
    public static final p DEFAULT_MEDIA_ITEM = new p.c().d("SinglePeriodTimeline").g(Uri.EMPTY).a();
    public final long presentationStartTimeMs;
    public final long windowStartTimeMs;
    public final long windowDefaultPositionUs;
    public final long periodDurationUs;
    public final long windowDurationUs;
    public final long positionInPeriodUs;
    public final long windowPositionUs;
    public final boolean isLive;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final Object manifest;
    public final p mediaItem;
    public final p.g localConfiguration;

    public SinglePeriodTimeline(long durationUs, boolean isLive, boolean isSeekable, boolean isDynamic, Object manifest, p mediaItem) {
        // Trace: durationUs 5000 becomes both durationUs and defaultPositionUs of the next
        // constructor, with both position arguments 0. This constructor's isDynamic lands in the
        // useLiveConfiguration slot.
        this(durationUs, durationUs, 0L, 0L, isLive, isSeekable, isDynamic, manifest, mediaItem);
    }

    public SinglePeriodTimeline(long durationUs, long defaultPositionUs, long positionInFirstPeriodUs, long windowPositionUs, boolean isLive, boolean isSeekable, boolean useLiveConfiguration, Object manifest, p mediaItem) {
        // The first three arguments get the sentinel, and the isDynamic value passed on is always
        // false. localConfiguration reads mediaItem.d_3 only when useLiveConfiguration is true, so
        // mediaItem must be non-null then, before checkNotNull runs.
        this(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, durationUs, defaultPositionUs, positionInFirstPeriodUs, windowPositionUs, isLive, isSeekable, false, manifest, mediaItem, useLiveConfiguration ? mediaItem.d_3 : null);
    }

    /**
     * Arguments are stored by position, and parameter and field names differ. In order, they go to
     * presentationStartTimeMs, windowStartTimeMs, windowDefaultPositionUs, periodDurationUs,
     * windowDurationUs, positionInPeriodUs and windowPositionUs.
     */
    public SinglePeriodTimeline(long windowDurationUs, long windowDefaultPositionUs, long windowPositionUs, long positionInPeriodUs, long durationUs, long defaultPositionUs, long positionInFirstPeriodUs, boolean isLive, boolean isSeekable, boolean isDynamic, Object manifest, p mediaItem, p.g liveConfiguration) {
        this.presentationStartTimeMs = windowDurationUs;
        this.windowStartTimeMs = windowDefaultPositionUs;
        this.windowDefaultPositionUs = windowPositionUs;
        this.periodDurationUs = positionInPeriodUs;
        this.windowDurationUs = durationUs;
        this.positionInPeriodUs = defaultPositionUs;
        this.windowPositionUs = positionInFirstPeriodUs;
        this.isLive = isLive;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.manifest = manifest;
        // mediaItem passes through ArgumentChecks.checkNotNull, while manifest and
        // liveConfiguration are stored unchecked.
        this.mediaItem = (p) ArgumentChecks.checkNotNull(mediaItem);
        this.localConfiguration = liveConfiguration;
    }

    @Override
    public int g(Object periodId) {
        // Any other id, including null, gives -1.
        return UNIQUE_PERIOD_ID.equals(periodId) ? 0 : -1;
    }

    @Override
    public com.google.android.exoplayer2.f0.b l(int periodIndex, com.google.android.exoplayer2.f0.b period, boolean setIds) {
        // Only index 0 is meant to pass; checkIndex is given the bounds 0 and 1.
        ArgumentChecks.checkIndex(periodIndex, 0, 1);
        // UNIQUE_PERIOD_ID is passed only when setIds is true. The offset is positionInPeriodUs
        // negated, so 2000 becomes -2000.
        return period.x((Object) null, setIds ? UNIQUE_PERIOD_ID : null, 0, periodDurationUs, -positionInPeriodUs);
    }

    @Override
    public int n() {
        return 1;
    }

    @Override
    public Object r(int windowIndex) {
        ArgumentChecks.checkIndex(windowIndex, 0, 1);
        // Index 0 maps to UNIQUE_PERIOD_ID.
        return UNIQUE_PERIOD_ID;
    }

    @Override
    public com.google.android.exoplayer2.f0.d t(int windowIndex, com.google.android.exoplayer2.f0.d window, long defaultPositionProjectionUs) {
        ArgumentChecks.checkIndex(windowIndex, 0, 1);
        // Starts from the stored windowPositionUs and adjusts it only for a seekable, non-dynamic
        // timeline with a non-zero projection.
        long positionInFirstPeriodUs = windowPositionUs;
        if (isSeekable && !isDynamic) {
            if (defaultPositionProjectionUs != 0L) {
                if (windowDurationUs != -9223372036854775807L) {
                    // Trace: with windowPositionUs 1000 and windowDurationUs 4000, a projection of
                    // 500 gives 1500. A projection of 3500 gives 4500, which exceeds 4000 and
                    // becomes the sentinel. When windowDurationUs holds the sentinel, the result
                    // is the sentinel.
                    positionInFirstPeriodUs += defaultPositionProjectionUs;
                } else {
                    positionInFirstPeriodUs = -9223372036854775807L;
                }

                if (positionInFirstPeriodUs > windowDurationUs) {
                    positionInFirstPeriodUs = -9223372036854775807L;
                }
            }
        }

        // Fills the caller's window object in place with the stored fields and the adjusted
        // position.
        return window.j(com.google.android.exoplayer2.f0.d.u, mediaItem, manifest, presentationStartTimeMs, windowStartTimeMs, windowDefaultPositionUs, isLive, isSeekable, localConfiguration, positionInFirstPeriodUs, windowDurationUs, 0, 0, positionInPeriodUs);
    }

    @Override
    public int u() {
        return 1;
    }
}
