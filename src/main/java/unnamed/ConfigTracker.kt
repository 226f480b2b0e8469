package unnamed

/**
 * A binding the app graph builds with no dependencies and hands to the remote config source. No code
 * reads a member of it.
 */
class ConfigTracker
