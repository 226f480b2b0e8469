package unnamed

/**
 * A binding of the app's graph (the app component's nb0Provider, which h7g is built over); the graph only casts a provider's value to this type or declares it
 * as one, and no code reads a member of it.
 */
interface nb0
