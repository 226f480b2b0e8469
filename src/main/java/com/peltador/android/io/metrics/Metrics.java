/*
 * Static entry point for timers. Calls go to a replaceable factory that by default returns the
 * shared no-op timer, so timing code costs nothing until setMetricsTimerFactory installs a real
 * factory.
 */
package com.peltador.android.io.metrics;

public final class Metrics {
    public static final String DEFAULT_CATEGORY = "default";

    static final MetricsTimerFactory DEFAULT_FACTORY = new MetricsTimerFactory() {
        @Override
        public MetricsTimer timer(String category, String subcategory) {
            return NoopTimer.INSTANCE;
        }
    };

    private static MetricsTimerFactory timerFactory = DEFAULT_FACTORY;

    private Metrics() {
    }

    public static synchronized void setMetricsTimerFactory(MetricsTimerFactory factory) {
        timerFactory = factory;
    }

    public static MetricsTimer timer(String category, String subcategory) {
        return timerFactory.timer(category, subcategory);
    }

    public static MetricsTimer timer(String category) {
        // The single-argument form passes the category through and uses default as the
        // subcategory.
        return timer(category, DEFAULT_CATEGORY);
    }
}
