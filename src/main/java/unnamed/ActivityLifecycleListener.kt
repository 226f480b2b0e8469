package unnamed

/**
 * The activity lifecycle callbacks of the app's listeners: every event does nothing unless the
 * listener overrides it (the same contract as [SimpleActivityLifecycleCallbacks]).
 */
interface ActivityLifecycleListener : SimpleActivityLifecycleCallbacks
