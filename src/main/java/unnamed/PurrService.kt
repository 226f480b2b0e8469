package unnamed

/**
 * The purr manager client's service, a binding the app graph builds with no dependencies
 * (createPurrService()). No code reads a member of it.
 */
class PurrService
