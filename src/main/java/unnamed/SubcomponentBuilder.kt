package unnamed

/**
 * A binding of the app's graph, which only declares it as the type the singleton component's createSubcomponentBuilder
 * returns; no code uses any of its members.
 */
interface SubcomponentBuilder
