package unnamed

/**
 * A binding of the app's graph: the activity component hands out its [Factory] from its
 * activityServicesFactoryProvider. The graph only casts to and declares these types; no code
 * reads a member of them.
 */
interface ActivityServices {
    interface Factory
}
