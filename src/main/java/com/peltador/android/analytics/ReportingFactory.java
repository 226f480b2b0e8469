/*
 * Returns the event reporter from the AnalyticsModule singleton; Dagger's checkNotNull throws if
 * the module supplies null.
 */
package com.peltador.android.analytics;

import com.peltador.android.eventtracker.reporting.EventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportingFactory {
  public static EventReporter get() {
    return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideReporter());
  }


}
