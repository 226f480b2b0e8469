package unnamed

import javax.inject.Inject

/**
 * Reports the feature flags in use; the activity component builds a new one for each injection (featureFlagReporter()).
 * The app component provides it to MainActivity (MainActivityInjector.injectFeatureFlagReporter); no caller
 * reads a member of it.
 */
class FeatureFlagReporter @Inject constructor()
