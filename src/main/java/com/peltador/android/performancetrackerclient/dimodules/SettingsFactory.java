/*
 * Gets the ForegroundState from the module's companion, which takes no inputs, and throws
 * NullPointerException on a null result.
 */
package com.peltador.android.performancetrackerclient.dimodules;

import dagger.internal.Factory;
import unnamed.ForegroundState;
import dagger.internal.Preconditions;

public final class SettingsFactory {
  public static ForegroundState create() {
    return Preconditions.checkNotNull(PerformanceTrackerClientModule.Companion.provideForegroundState());
  }
}
