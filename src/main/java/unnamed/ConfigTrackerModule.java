/*
 * Supplies the remote config source's tracker: get delegates to the static provideConfigTracker,
 * which builds a new ConfigTracker on each call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The graph's factory of the remote config source's tracker.
 */
public final class ConfigTrackerModule implements Factory<ConfigTracker> {

  public ConfigTrackerModule() {
  }

  @Override
  public ConfigTracker get() {
    return provideConfigTracker();
  }

  public static ConfigTrackerModule create() {
    return new ConfigTrackerModule();
  }

  public static ConfigTracker provideConfigTracker() {
    // Each call returns a fresh tracker, and nothing is cached.
    return Preconditions.checkNotNullFromProvides(new ConfigTracker());
  }
}
