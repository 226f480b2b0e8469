/*
 * Supplies sign-in actions to the graph from ConfigModule.gamesPostLoginV2, which is handed the
 * analytics tracker. Each get() takes a value from the tracker provider and calls the module
 * again, so whether instances are shared depends on the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the activity component's third sign-in actions:
 * ConfigModule.gamesPostLoginV2 (the module's sign-in actions in their declaration order).
 */
public final class ThirdSignInActionsFactory implements Factory<SignInActions> {
  private final ConfigModule module;
  private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

  public ThirdSignInActionsFactory(ConfigModule module, Provider<AnalyticsTracker2> analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SignInActions get() {
    return provide(module, analyticsTrackerProvider.get());
  }

  public static ThirdSignInActionsFactory create(ConfigModule module, Provider<AnalyticsTracker2> analyticsTrackerProvider) {
    return new ThirdSignInActionsFactory(module, analyticsTrackerProvider);
  }

  public static SignInActions provide(ConfigModule module, AnalyticsTracker2 analyticsTracker) {
    // A null from the module method fails here with a NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(module.gamesPostLoginV2(analyticsTracker));
  }
}
