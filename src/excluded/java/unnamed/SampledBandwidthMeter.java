/*
 * Estimates network bitrate from transfer callbacks. onTransferStart and onTransferEnd bracket
 * each transfer and count the open ones, and onBytesTransferred adds bytes to the current sample.
 * When a transfer ends after time has passed, the sample goes to the estimator, and once the
 * sample and byte thresholds are passed the estimate is refreshed. Each sample is reported to
 * listeners through dispatchSample. Every end must follow a start, because onTransferEnd checks
 * the open count.
 */
package unnamed;

import android.os.Handler;

public class SampledBandwidthMeter implements BandwidthMonitor {
    /**
     * Long.MIN_VALUE means no estimate yet; it holds this value until the thresholds are first
     * passed and again after resetEstimate.
     */
    public long bitrateEstimate;
    public final Clock2 clock;
    public final BandwidthEvents.Listener.ListenerRegistry eventDispatcher;
    public final BitrateEstimator estimator;
    /**
     * Last value sent to listeners, used to skip a repeat of an unchanged estimate when nothing
     * was transferred.
     */
    public long lastReportedBitrate;
    /**
     * Start of the current sample window; it is set when the first of overlapping transfers starts
     * and moved forward each time a sample is taken.
     */
    public long lastSampleTimeMs;
    public final long minBytesForEstimate;
    public final int minSampleCount;
    public int openCount;
    /**
     * Bytes since the last sample. totalBytes counts since construction or the last reset and is
     * only compared against minBytesForEstimate.
     */
    public long sampleBytes;
    public int sampleCount;
    public long totalBytes;

    /**
     * Defaults to a SlidingPercentileEstimator and the default clock; both thresholds start at
     * zero.
     */
    public static class Builder {
        public Clock2 clock;
        public BitrateEstimator estimator;
        public long minBytesForEstimate;
        public int minSampleCount;

        public Builder() {
            this.estimator = new SlidingPercentileEstimator();
            this.clock = Clock2.DEFAULT;
        }

        public static BitrateEstimator getEstimator(Builder builder) {
            return builder.estimator;
        }

        public static int getMinSampleCount(Builder builder) {
            return builder.minSampleCount;
        }

        public static long getMinBytesForEstimate(Builder builder) {
            return builder.minBytesForEstimate;
        }

        public static Clock2 getClock(Builder builder) {
            return builder.clock;
        }

        public SampledBandwidthMeter build() {
            return new SampledBandwidthMeter(this);
        }
    }

    @Override
    public void addEventListener(Handler eventHandler, BandwidthEvents.Listener eventListener) {
        this.eventDispatcher.addListener(eventHandler, eventListener);
    }

    public final void dispatchSample(int totalBytesTransferred, long bytes, long bitrateEstimate) {
        // A sample is skipped when there is no estimate. It is also skipped when it carries no
        // time, no bytes and the same estimate as last time. Example: resetEstimate with no open
        // transfer and no bytes, passing the last reported value, sends nothing.
        if (bitrateEstimate == Long.MIN_VALUE || (totalBytesTransferred == 0 && bytes == 0 && bitrateEstimate == this.lastReportedBitrate)) {
            return;
        }
        this.lastReportedBitrate = bitrateEstimate;
        this.eventDispatcher.notifySample(totalBytesTransferred, bytes, bitrateEstimate);
    }

    @Override
    public long getBitrateEstimate() {
        return this.bitrateEstimate;
    }

    @Override
    public void removeEventListener(BandwidthEvents.Listener eventListener) {
        this.eventDispatcher.removeListener(eventListener);
    }

    @Override
    public void resetEstimate(long initialBitrateEstimate) {
        long omin;
        long nowMs = this.clock.elapsedRealtime();
        // With transfers open, the partial sample's elapsed time is reported with its bytes before
        // everything is cleared; with none open, zero time is reported.
        if (this.openCount > 0) {
            omin = (int) (nowMs - this.lastSampleTimeMs);
        } else {
            omin = 0;
        }
        // Listeners receive the caller's value here, not the current estimate.
        dispatchSample((int) omin, this.sampleBytes, initialBitrateEstimate);
        // Clears the estimator and every counter except openCount. Transfers still open keep
        // running, and the next sample is timed from now.
        this.estimator.reset();
        this.bitrateEstimate = Long.MIN_VALUE;
        this.lastSampleTimeMs = nowMs;
        this.sampleBytes = 0L;
        this.sampleCount = 0;
        this.totalBytes = 0L;
    }

    @Override
    public void onBytesTransferred(androidx.media3.datasource.a dataSpec, int bytes) {
        // Bytes from all open transfers land in one shared sample.
        this.sampleBytes += bytes;
        this.totalBytes += (long) bytes;
    }

    @Override
    public void onTransferEnd(androidx.media3.datasource.a dataSpec) {
        Assertions2.checkState(this.openCount > 0);
        long nowMs = this.clock.elapsedRealtime();
        // Elapsed time is truncated to int. A window under one millisecond adds no sample and
        // keeps its bytes for the next end.
        int sampleElapsedTimeMs = (int) (nowMs - this.lastSampleTimeMs);
        long j = sampleElapsedTimeMs;
        if (j > 0) {
            // The elapsed time is passed multiplied by 1000. Example: 50,000 bytes over 200 ms
            // become a sample of 50,000 and 200,000.
            this.estimator.addSample(this.sampleBytes, 1000 * j);
            int i = this.sampleCount + 1;
            this.sampleCount = i;
            // Both thresholds are strict. With both at zero, the first sample after any bytes
            // already sets the estimate, since the count 1 exceeds 0.
            if (i > this.minSampleCount && this.totalBytes > this.minBytesForEstimate) {
                this.bitrateEstimate = this.estimator.getBitrateEstimate();
            }
            // Listeners get the elapsed time, the sample's bytes and the current estimate; while
            // that estimate is still Long.MIN_VALUE, nothing is sent.
            dispatchSample(sampleElapsedTimeMs, this.sampleBytes, this.bitrateEstimate);
            this.lastSampleTimeMs = nowMs;
            this.sampleBytes = 0L;
        }
        // Runs even when no sample was taken, so every start is matched whatever the elapsed time.
        this.openCount--;
    }

    @Override
    public void onTransferInitializing(androidx.media3.datasource.a dataSpec) {
    }

    @Override
    public void onTransferStart(androidx.media3.datasource.a dataSpec) {
        // Only the first of overlapping transfers starts the window, so parallel transfers share
        // one sample period.
        if (this.openCount == 0) {
            this.lastSampleTimeMs = this.clock.elapsedRealtime();
        }
        this.openCount++;
    }

    public SampledBandwidthMeter(Builder builder) {
        this.estimator = Builder.getEstimator(builder);
        this.minSampleCount = Builder.getMinSampleCount(builder);
        this.minBytesForEstimate = Builder.getMinBytesForEstimate(builder);
        this.clock = Builder.getClock(builder);
        this.eventDispatcher = new BandwidthEvents.Listener.ListenerRegistry();
        this.bitrateEstimate = Long.MIN_VALUE;
        this.lastReportedBitrate = Long.MIN_VALUE;
    }
}
