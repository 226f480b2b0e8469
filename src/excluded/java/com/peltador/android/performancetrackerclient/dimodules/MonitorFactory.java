package com.peltador.android.performancetrackerclient.dimodules;

import android.app.Application;

import com.peltador.android.performancetrackerclient.monitor.ThresholdObserver;

import unnamed.Checkable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the ThresholdObserver from the application and a Checkable, both forwarded unchanged.
 */
public final class MonitorFactory implements Factory<ThresholdObserver> {
  public static ThresholdObserver create(Application app, Checkable checkable) {
    return Preconditions.checkNotNull(PerformanceTrackerClientModule.Companion.provideThresholdObserver(app, checkable));
  }
}
