package unnamed

/**
 * A binding of the app's graph (the activity component's ua9Provider, which bc9 is built over); the graph only casts a provider's value to this type or declares it
 * as one, and no code reads a member of it.
 */
interface ua9
