/*
 * Dagger factory that builds a QueryExecutor from a SamizdatExceptionReporter and a
 * TimeSkewAdjuster. get pulls both values from their providers on every call and passes them to
 * newInstance, so each call yields a new QueryExecutor. create and newInstance let callers build
 * the factory or an executor directly.
 */
package com.peltador.android.apollo;

import com.peltador.android.apollo.exception.SamizdatExceptionReporter;
import com.peltador.apisign.TimeSkewAdjuster;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QueryExecutor_Factory implements Factory<QueryExecutor> {
  private final Provider<SamizdatExceptionReporter> reporterProvider;

  private final Provider<TimeSkewAdjuster> timeSkewAdjusterProvider;

  public QueryExecutor_Factory(
      Provider<SamizdatExceptionReporter> reporterProvider,
      Provider<TimeSkewAdjuster> timeSkewAdjusterProvider) {
    this.reporterProvider = reporterProvider;
    this.timeSkewAdjusterProvider = timeSkewAdjusterProvider;
  }

  @Override
  public QueryExecutor get() {
    return newInstance(reporterProvider.get(), timeSkewAdjusterProvider.get());
  }

  public static QueryExecutor_Factory create(
      Provider<SamizdatExceptionReporter> reporterProvider,
      Provider<TimeSkewAdjuster> timeSkewAdjusterProvider) {
    return new QueryExecutor_Factory(reporterProvider, timeSkewAdjusterProvider);
  }

  public static QueryExecutor newInstance(
      SamizdatExceptionReporter reporter,
      TimeSkewAdjuster timeSkewAdjuster) {
    return new QueryExecutor(reporter, timeSkewAdjuster);
  }
}
