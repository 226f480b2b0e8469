package com.peltador.android.io.metrics;

/**
 * Metrics for timing simple blocks of code.
 */
public interface MetricsTimer {
    void done();

    /**
     * Variant that takes a defaultTime value. NoopTimer ignores it.
     */
    void done(long defaultTime);

    void cancel();
}
