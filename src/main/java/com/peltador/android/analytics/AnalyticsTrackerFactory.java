/*
 * Returns the module's analytics monitor, with Dagger's checkNotNull rejecting a null result.
 */
package com.peltador.android.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsTrackerFactory {
  public static ActiveCounter get() {
    return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideAnalyticsMonitor());
  }


}
