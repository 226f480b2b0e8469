package com.peltador.android.performancetrackerclient.dimodules;

import com.datadog.android.log.Logger;

import unnamed.ForegroundState;
import dagger.internal.Factory;
import unnamed.PerformanceReporter;
import unnamed.Preconditions2;
import unnamed.Provider2;

/**
 * Passes the logger provider itself, not a resolved Logger, together with the foreground state.
 */
public final class ReporterFactory implements Factory<PerformanceReporter> {
  public static PerformanceReporter create(Provider2<Logger> logger, ForegroundState settings) {
    return Preconditions2.checkNotNull(PerformanceTrackerClientModule.Companion.providePerformanceReporter(logger, settings));
  }
}
