/*
 * Callback with one method that takes a PerformanceTracker.Entry per event.
 */
package com.peltador.android.performancetracker.lib;

public interface PerformanceTrackerListener {
   void onPerformanceEvent(final PerformanceTracker.Entry e);
}
