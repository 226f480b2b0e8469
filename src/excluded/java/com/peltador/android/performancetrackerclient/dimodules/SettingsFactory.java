package com.peltador.android.performancetrackerclient.dimodules;

import dagger.internal.Factory;
import unnamed.ForegroundState;
import unnamed.Preconditions2;

/**
 * Needs no dependencies. It returns the module's ForegroundState.
 */
public final class SettingsFactory implements Factory<ForegroundState> {
  public static ForegroundState create() {
    return Preconditions2.checkNotNull(PerformanceTrackerClientModule.Companion.provideForegroundState());
  }
}
