package com.peltador.android.analytics;

import dagger.internal.Factory;
import unnamed.Preconditions2;

/**
 * Returns the monitor provided by the AnalyticsModule singleton.
 */
public final class AnalyticsTrackerFactory implements Factory<ActiveCounter> {
  public static ActiveCounter get() {
    return Preconditions2.checkNotNull(AnalyticsModule.INSTANCE.provideAnalyticsMonitor());
  }


}
