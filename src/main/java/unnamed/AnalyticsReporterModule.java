/*
 * A Dagger Factory of AnalyticsReporter that hands on the reporter its provider gives. get() asks
 * the provider on every call and passes the result to the static provide. Graph code can also call
 * provide directly.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the app's analytics reporter (case 63's) to the reporter the graph hands out.
 */
public final class AnalyticsReporterModule implements Factory<AnalyticsReporter> {
  private final Provider<AnalyticsReporter> analyticsReporterProvider;

  public AnalyticsReporterModule(Provider<AnalyticsReporter> analyticsReporterProvider) {
    this.analyticsReporterProvider = analyticsReporterProvider;
  }

  @Override
  public AnalyticsReporter get() {
    return provide(analyticsReporterProvider.get());
  }

  public static AnalyticsReporterModule create(Provider<AnalyticsReporter> analyticsReporterProvider) {
    return new AnalyticsReporterModule(analyticsReporterProvider);
  }

  public static AnalyticsReporter provide(AnalyticsReporter analyticsReporter) {
    // checkNotNullFromProvides throws if the reporter is null.
    return Preconditions.checkNotNullFromProvides(analyticsReporter);
  }
}
