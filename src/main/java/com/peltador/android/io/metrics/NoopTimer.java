/*
 * Shared do-nothing timer returned by the default factory in Metrics; its private constructor
 * keeps INSTANCE the only instance.
 */
package com.peltador.android.io.metrics;

final class NoopTimer implements MetricsTimer {
    static final NoopTimer INSTANCE = new NoopTimer();

    private NoopTimer() {
    }

    @Override
    public void done() {
        // Do nothing.
    }

    @Override
    public void done(long defaultTime) {
        // Do nothing.
    }

    @Override
    public void cancel() {
        // Do nothing.
    }
}
