package unnamed

/**
 * A type of the app graph, which only casts a bound value to it; no code uses a member of it.
 */
interface PushRegistry
