package unnamed

/**
 * A binding of the app's graph, which only declares it as a type or casts a provider's value to it; the tree shows none
 * of its members.
 */
interface AppService
