package unnamed

/**
 * A binding of the app graph, named only as the type its provider is cast to. No code reads a
 * member of it.
 */
interface CallbackDispatcher
