package unnamed

/**
 * A binding of the app graph: the launch handler the app graph registers under key 0. No code
 * reads a member of it.
 */
class DefaultLaunchHandler
