package com.peltador.android.performancetrackerclient.dimodules;

import unnamed.Factory2;
import unnamed.ForegroundState;
import dagger.internal.Preconditions;

/**
 * Needs no dependencies. It returns the module's ForegroundState.
 */
public final class SettingsFactory implements Factory2<ForegroundState> {
  public static ForegroundState create() {
    return Preconditions.checkNotNull(PerformanceTrackerClientModule.Companion.provideForegroundState());
  }
}
