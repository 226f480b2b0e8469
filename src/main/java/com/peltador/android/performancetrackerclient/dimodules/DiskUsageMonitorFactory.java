/*
 * Builds the disk usage monitor options from the application through the module's companion, and
 * throws NullPointerException instead of returning null.
 */
package com.peltador.android.performancetrackerclient.dimodules;

import android.app.Application;

import com.peltador.android.performancetrackerclient.monitor.DiskUsageMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiskUsageMonitorFactory {
  public static DiskUsageMonitor.Options create(Application app) {
    return Preconditions.checkNotNull(PerformanceTrackerClientModule.Companion.provideDiskUsageSource(app));
  }
}
