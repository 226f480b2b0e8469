package unnamed

/**
 * A type of the app graph, which only declares values of it; the tree shows no member of it.
 */
interface PushUserProvider
