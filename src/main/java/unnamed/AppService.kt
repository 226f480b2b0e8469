package unnamed

/**
 * A binding of the app's graph, which only declares it as a type or casts a provider's value to it; no code uses any
 * of its members.
 */
interface AppService
