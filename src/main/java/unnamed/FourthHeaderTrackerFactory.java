/*
 * Supplies a HeaderImpressionTracker by passing ConfigModule.companyPartnership a tracker from the
 * analytics provider. get() takes a fresh value from that provider on every call and passes it to
 * the static provide, which can also be called directly.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the activity component's fourth header impression tracker:
 * ConfigModule.companyPartnership (the module's header trackers in their declaration order).
 */
public final class FourthHeaderTrackerFactory implements Factory<HeaderImpressionTracker> {
  private final ConfigModule module;
  private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

  public FourthHeaderTrackerFactory(ConfigModule module, Provider<AnalyticsTracker2> analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public HeaderImpressionTracker get() {
    return provide(module, analyticsTrackerProvider.get());
  }

  public static FourthHeaderTrackerFactory create(ConfigModule module, Provider<AnalyticsTracker2> analyticsTrackerProvider) {
    return new FourthHeaderTrackerFactory(module, analyticsTrackerProvider);
  }

  public static HeaderImpressionTracker provide(ConfigModule module, AnalyticsTracker2 analyticsTracker) {
    // checkNotNullFromProvides makes a null returned by the module fail here instead of entering
    // the graph.
    return Preconditions.checkNotNullFromProvides(module.companyPartnership(analyticsTracker));
  }
}
