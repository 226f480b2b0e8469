package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app graph's provider of the launch performance tracker (case 266), in Dagger's generated form.
 */
public final class LaunchPerformanceTrackerFactory {
  private LaunchPerformanceTrackerFactory() {
  }

  public static LaunchPerformanceTracker provide(AppLaunchTrace appLaunchTrace, PerformanceTraceSink traceSink,
      AppStartTracker appStartTracker, CoroutineScope scope, PageTracker pageTracker) {
    return new LaunchPerformanceTracker(appLaunchTrace, traceSink, appStartTracker, scope, pageTracker);
  }
}
