/*
 * Provides the home takeover listener by asking ConfigModule.fullScreenSaleTakeover for one,
 * passing an analytics tracker taken from the provider at each call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the home takeover listener: ConfigModule.fullScreenSaleTakeover.
 */
public final class HomeTakeoverListenerFactory implements Factory<HomeTakeoverListener> {
  private final ConfigModule module;
  private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

  public HomeTakeoverListenerFactory(ConfigModule module, Provider<AnalyticsTracker2> analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public HomeTakeoverListener get() {
    // Nothing here caches the listener: every get resolves the tracker and asks the module again.
    return provide(module, analyticsTrackerProvider.get());
  }

  public static HomeTakeoverListenerFactory create(ConfigModule module, Provider<AnalyticsTracker2> analyticsTrackerProvider) {
    return new HomeTakeoverListenerFactory(module, analyticsTrackerProvider);
  }

  public static HomeTakeoverListener provide(ConfigModule module, AnalyticsTracker2 analyticsTracker) {
    // A null from the module is rejected with an exception rather than handed on.
    return Preconditions.checkNotNullFromProvides(module.fullScreenSaleTakeover(analyticsTracker));
  }
}
