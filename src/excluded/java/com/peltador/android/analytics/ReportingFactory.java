package com.peltador.android.analytics;

import com.peltador.android.eventtracker.reporting.EventReporter;

import unnamed.Factory2;
import dagger.internal.Preconditions;

/**
 * Returns the EventReporter provided by the AnalyticsModule singleton.
 */
public final class ReportingFactory implements Factory2<EventReporter> {
  public static EventReporter get() {
    return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideReporter());
  }


}
