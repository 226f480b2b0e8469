package unnamed

import javax.inject.Inject

/**
 * Tracks the activities' lifecycles, as the activities are handed it
 * (BaseActivityInjector.injectLifecycleTracker); no caller reads a member of it.
 */
class ActivityLifecycleTracker @Inject constructor()
