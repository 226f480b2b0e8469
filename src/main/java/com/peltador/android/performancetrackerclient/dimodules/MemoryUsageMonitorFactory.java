/*
 * Builds the memory usage monitor from the application, the performance reporter and the shared
 * preferences through the module's companion, and throws NullPointerException if the result is
 * null.
 */
package com.peltador.android.performancetrackerclient.dimodules;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.performancetrackerclient.monitor.MemoryUsageMonitor;

import dagger.internal.Factory;
import unnamed.PerformanceReporter;
import dagger.internal.Preconditions;

public final class MemoryUsageMonitorFactory {
  public static MemoryUsageMonitor create(Application app, PerformanceReporter reporter,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(PerformanceTrackerClientModule.Companion.provideMemoryUsageMonitor(app, reporter, preferences));
  }
}
