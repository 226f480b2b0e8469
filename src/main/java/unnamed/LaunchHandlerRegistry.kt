package unnamed

/**
 * A binding of the app graph. No code reads a member of it.
 */
class LaunchHandlerRegistry(private val launchHandlers: Map<*, *>)
