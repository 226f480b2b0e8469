package unnamed

/**
 * A binding of the app's graph (the activity component's xa9Provider, which lf9 and bc9 are built over); the graph only casts a provider's value to this type or declares it
 * as one, and no code reads a member of it.
 */
interface xa9
