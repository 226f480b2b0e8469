package com.peltador.android.analytics;

import com.peltador.android.eventtracker.reporting.EventReporter;

import dagger.internal.Factory;
import unnamed.Preconditions2;

/**
 * Returns the EventReporter provided by the AnalyticsModule singleton.
 */
public final class ReportingFactory implements Factory<EventReporter> {
  public static EventReporter get() {
    return Preconditions2.checkNotNull(AnalyticsModule.INSTANCE.provideReporter());
  }


}
