package unnamed

/**
 * A binding of the app's graph: a new launcher on every call, built from the activity's FragmentModule and
 * the app-wide launch registry. No code reads a member of it.
 */
class SubscriptionLauncher(
    private val activityParams: FragmentModule,
    private val launchRegistry: LaunchRegistry,
)
