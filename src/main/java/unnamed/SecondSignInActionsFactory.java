/*
 * A Dagger factory for SignInActions. get() takes an AnalyticsTracker2 from its provider on every
 * call and passes it, with the module, to the static provide. provide returns what
 * module.allAccessPostRegistration builds. create and the constructor just keep both dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the activity component's second sign-in actions:
 * ConfigModule.allAccessPostRegistration (the module's sign-in actions in their declaration order).
 */
public final class SecondSignInActionsFactory implements Factory<SignInActions> {
  private final ConfigModule module;
  private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

  public SecondSignInActionsFactory(ConfigModule module, Provider<AnalyticsTracker2> analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SignInActions get() {
    // No instance is kept; every get() builds through the module again.
    return provide(module, analyticsTrackerProvider.get());
  }

  public static SecondSignInActionsFactory create(ConfigModule module, Provider<AnalyticsTracker2> analyticsTrackerProvider) {
    return new SecondSignInActionsFactory(module, analyticsTrackerProvider);
  }

  public static SignInActions provide(ConfigModule module, AnalyticsTracker2 analyticsTracker) {
    // checkNotNullFromProvides throws when the module returns null instead of passing null to the
    // graph.
    return Preconditions.checkNotNullFromProvides(module.allAccessPostRegistration(analyticsTracker));
  }
}
