package unnamed

/**
 * A binding of the app's graph (the activity component returns it from j1i()); the graph only casts a provider's value to this type or declares it
 * as one, and no code reads a member of it.
 */
interface oj0
