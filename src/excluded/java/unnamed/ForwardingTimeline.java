/*
 * Wraps another androidx.media3.common.h and passes most overridden calls straight to it. The
 * wrapped timeline is fixed at construction. equals, hashCode and h are final and use the
 * superclass versions instead of delegating. Subclasses can override any non-final call to change
 * just that part of the behaviour.
 */
package unnamed;

public abstract class ForwardingTimeline extends androidx.media3.common.h {
    /**
     * Every non-final override reads from this field; it is never reassigned.
     */
    public final androidx.media3.common.h timeline;

    public ForwardingTimeline(androidx.media3.common.h timeline) {
        this.timeline = timeline;
    }

    @Override
    public int a(boolean shuffleModeEnabled) {
        return this.timeline.a(shuffleModeEnabled);
    }

    @Override
    public int b(Object periodUid) {
        return this.timeline.b(periodUid);
    }

    @Override
    public int c(boolean shuffleModeEnabled) {
        return this.timeline.c(shuffleModeEnabled);
    }

    @Override
    public int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return this.timeline.e(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        // Final, and not passed to the wrapped timeline, so equality follows the superclass rule
        // for this wrapper.
        return super.equals(obj);
    }

    @Override
    public androidx.media3.common.h.b g(int periodIndex, androidx.media3.common.h.b period, boolean setIds) {
        return this.timeline.g(periodIndex, period, setIds);
    }

    @Override
    public final androidx.media3.common.h.b h(Object uid, androidx.media3.common.h.b period) {
        // Final and handled by the superclass rather than the wrapped timeline, so subclasses
        // cannot change it.
        return super.h(uid, period);
    }

    @Override
    public final int hashCode() {
        // Final, so it stays consistent with the final equals.
        return super.hashCode();
    }

    @Override
    public int i() {
        return this.timeline.i();
    }

    @Override
    public int l(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return this.timeline.l(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public Object m(int i) {
        return this.timeline.m(i);
    }

    @Override
    public androidx.media3.common.h.c o(int windowIndex, androidx.media3.common.h.c window, long defaultPositionProjectionUs) {
        return this.timeline.o(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public int p() {
        return this.timeline.p();
    }
}
