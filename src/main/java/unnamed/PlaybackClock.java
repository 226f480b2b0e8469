/*
 * Maps source timestamps to target timestamps using a smoothed rate. update records a
 * source/target pair and blends the observed rate into the smoothed one, and getScaledTimeUs
 * projects forward from the last pair. Until the first update, projection returns C.TIME_UNSET.
 * setMaxSpeed rebuilds the rate range as 0 to 1/maxSpeed and clears the reference point.
 */
package unnamed;

import android.util.Range;

import androidx.media3.common.C;
import com.google.android.gms.common.internal.Preconditions;

public final class PlaybackClock {
    public long lastSourceTimeUs;
    public long lastTargetTimeUs;
    public Range<Double> rateRange;
    public double smoothedRate;

    /**
     * Starts with a rate range of 0 to 1/maxSpeed, a rate of 1/maxSpeed and no reference point.
     */
    public PlaybackClock(float maxSpeed) {
        Range<Double> range = new Range<>(Double.valueOf(0.0d), Double.valueOf(1.0d / maxSpeed));
        this.rateRange = range;
        this.smoothedRate = range.getUpper().doubleValue();
        this.lastSourceTimeUs = C.TIME_UNSET;
        this.lastTargetTimeUs = C.TIME_UNSET;
    }

    public final void update(long sourceTimeUs, long targetTimeUs) {
        double targetRate;
        Preconditions.checkArgument(sourceTimeUs != C.TIME_UNSET);
        Preconditions.checkArgument(targetTimeUs != C.TIME_UNSET);
        // The first pair, or a repeated source time, gives no usable interval, so the upper bound
        // of the range is used as the observed rate.
        if (this.lastSourceTimeUs != C.TIME_UNSET && this.lastTargetTimeUs != C.TIME_UNSET && sourceTimeUs != this.lastSourceTimeUs) {
            targetRate = (double) (targetTimeUs - this.lastTargetTimeUs) / (sourceTimeUs - this.lastSourceTimeUs);
        } else {
            targetRate = this.rateRange.getUpper().doubleValue();
        }
        // Each update moves the smoothed rate a fifth of the way toward the clamped rate. For
        // example, with maxSpeed 2 (upper bound 0.5), an observed 1.0 clamps to 0.5, and a
        // smoothed rate of 0.25 becomes 0.3.
        double clampedRate = this.rateRange.clamp(Double.valueOf(targetRate)).doubleValue();
        // exponential smoothing of the observed rate
        this.smoothedRate = (clampedRate * 0.20000000298023224d) + (this.smoothedRate * 0.800000011920929d);
        this.lastSourceTimeUs = sourceTimeUs;
        this.lastTargetTimeUs = targetTimeUs;
    }

    public final long getScaledTimeUs(long sourceTimeUs) {
        if (this.lastSourceTimeUs == C.TIME_UNSET) {
            return C.TIME_UNSET;
        }
        long deltaTimeUs = sourceTimeUs - this.lastSourceTimeUs;
        double projectedDeltaUs = deltaTimeUs * this.smoothedRate;
        return (long) (this.lastTargetTimeUs + projectedDeltaUs);
    }

    public final void setMaxSpeed(float maxSpeed) {
        Preconditions.checkArgument(maxSpeed > 0.0f);
        this.rateRange = new Range<>(Double.valueOf(0.0d), Double.valueOf(1.0d / maxSpeed));
        reset();
    }

    public final void reset() {
        this.smoothedRate = this.rateRange.getUpper().doubleValue();
        this.lastSourceTimeUs = C.TIME_UNSET;
        this.lastTargetTimeUs = C.TIME_UNSET;
    }
}
