package unnamed

/**
 * A binding of the app graph, named only as the type its provider is cast to (requestHandler()). No
 * code reads a member of it.
 */
interface RequestSource
