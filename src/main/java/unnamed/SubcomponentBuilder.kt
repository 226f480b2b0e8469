package unnamed

/**
 * A binding of the app's graph, which only declares it as the type the singleton component's createSubcomponentBuilder
 * returns; the tree shows none of its members.
 */
interface SubcomponentBuilder
