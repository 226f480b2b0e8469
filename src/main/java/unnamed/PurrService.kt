package unnamed

/**
 * The purr manager client's service, a binding the app graph builds with no dependencies
 * (createPurrService()). No code in the tree reads a member of it, and none shows what more it
 * holds.
 */
class PurrService
