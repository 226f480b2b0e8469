/*
 * Builds the PerformanceReporter through the module's companion from the foreground state and a
 * Provider of the Logger, not a Logger instance. A null result throws NullPointerException.
 */
package com.peltador.android.performancetrackerclient.dimodules;

import com.datadog.android.log.Logger;

import unnamed.ForegroundState;
import dagger.internal.Factory;
import unnamed.PerformanceReporter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReporterFactory {
  public static PerformanceReporter create(Provider<Logger> logger, ForegroundState settings) {
    return Preconditions.checkNotNull(PerformanceTrackerClientModule.Companion.providePerformanceTrackerClient(logger, settings));
  }
}
