package com.peltador.android.analytics;

import unnamed.Factory2;
import unnamed.Preconditions2;

/**
 * Returns the monitor provided by the AnalyticsModule singleton.
 */
public final class AnalyticsTrackerFactory implements Factory2<ActiveCounter> {
  public static ActiveCounter get() {
    return Preconditions2.checkNotNull(AnalyticsModule.INSTANCE.provideAnalyticsMonitor());
  }


}
