package unnamed

/**
 * A type of the app graph, which only declares values of it; no code uses a member of it.
 */
interface PushUserProvider
