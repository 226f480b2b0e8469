package unnamed

/**
 * A type of the app graph, which only casts a bound value to it (the purr manager's store); no code uses a member of it.
 */
interface PurrStore
