package com.peltador.android.performancetrackerclient.dimodules;

import android.app.Application;

import com.peltador.android.performancetrackerclient.monitor.ThresholdObserver;

import unnamed.BuildVersionProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the ThresholdObserver from the application and the build version provider, both forwarded unchanged.
 */
public final class MonitorFactory {
  public static ThresholdObserver create(Application app, BuildVersionProvider checkable) {
    return Preconditions.checkNotNull(PerformanceTrackerClientModule.Companion.providePowerMonitorSource(app, checkable));
  }
}
