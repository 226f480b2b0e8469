package unnamed

/**
 * A type the app graph's bindings hand on (the graph casts a provider's value to it). No code
 * reads a member of it.
 */
class AppLaunchInfo
