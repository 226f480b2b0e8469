/*
 * Creates a timer for a category and subcategory pair, as used by Metrics.
 */
package com.peltador.android.io.metrics;

public interface MetricsTimerFactory {
    MetricsTimer timer(String category, String subcategory);
}
