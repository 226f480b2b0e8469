package com.peltador.android.analytics;

import unnamed.Factory2;
import dagger.internal.Preconditions;

/**
 * Returns the monitor provided by the AnalyticsModule singleton.
 */
public final class AnalyticsTrackerFactory implements Factory2<ActiveCounter> {
  public static ActiveCounter get() {
    return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideAnalyticsMonitor());
  }


}
