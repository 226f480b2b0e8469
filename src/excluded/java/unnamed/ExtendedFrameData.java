/*
 * A frame-timing record that adds a total duration and an overrun, both in nanoseconds, to the
 * base frame data. update overwrites every field in place, so one instance can be reused across
 * frames. equals and hashCode read these mutable fields. An instance that changes while it is
 * stored in a hash set, or used as a map key, can no longer be found there.
 */
package unnamed;

import java.util.List;

public final class ExtendedFrameData extends FrameData {
    public long frameDurationTotalNanos;
    public long frameOverrunNanos;

    public ExtendedFrameData(long frameStartNanos, long frameDurationUiNanos, long frameDurationCpuNanos, long now, long frameOverrunNanos, boolean isJank, List states) {
        super(frameStartNanos, frameDurationUiNanos, frameDurationCpuNanos, isJank, states);
        // Throws NullPointerException when states is null. This check runs after the list has
        // already been passed to the superclass.
        states.getClass();
        // The parameter named now is stored as the total duration.
        this.frameDurationTotalNanos = now;
        this.frameOverrunNanos = frameOverrunNanos;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when the other object is also this subclass, the base fields match, and both
        // extra fields match.
        if (obj instanceof ExtendedFrameData && super.equals(obj)) {
            long total = this.frameDurationTotalNanos;
            ExtendedFrameData extendedFrameData = (ExtendedFrameData) obj;
            if (total == extendedFrameData.frameDurationTotalNanos && this.frameOverrunNanos == extendedFrameData.frameOverrunNanos) {
                return true;
            }
        }
        return false;
    }

    public final void update(long startNanos, long uiNanos, long cpuNanos, long totalNanos, long frameOverrun, boolean quality) {
        super.setFrameData(startNanos, uiNanos, cpuNanos, quality);
        this.frameDurationTotalNanos = totalNanos;
        this.frameOverrunNanos = frameOverrun;
    }

    @Override
    public int hashCode() {
        // The result is super.hashCode()·31 + hash(total)·31 + hash(overrun). For example, base 1,
        // total hash 2 and overrun hash 3 give 31 + 62 + 3 = 96.
        return super.hashCode() * 31 + Long.hashCode(this.frameDurationTotalNanos) * 31 + Long.hashCode(this.frameOverrunNanos);
    }

    @Override
    public String toString() {
        long total = this.frameDurationTotalNanos;
        long overrun = this.frameOverrunNanos;
        boolean jank = isJank();
        List states = getStates();
        // The label reads FrameData, not the subclass name. The two extra fields are listed
        // between the CPU duration and isJank.
        StringBuilder sb = new StringBuilder("FrameData(frameStartNanos=");
        sb.append(getFrameStartNanos());
        sb.append(", frameDurationUiNanos=");
        sb.append(getFrameDurationUiNanos());
        sb.append(", frameDurationCpuNanos=");
        sb.append(getFrameDurationCpuNanos());
        sb.append(", frameDurationTotalNanos=");
        sb.append(total);
        sb.append(", frameOverrunNanos=");
        sb.append(overrun);
        sb.append(", isJank=");
        sb.append(jank);
        sb.append(", states=");
        sb.append(states);
        sb.append(")");
        return sb.toString();
    }
}
