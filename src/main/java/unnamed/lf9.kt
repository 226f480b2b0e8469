package unnamed

/**
 * A binding of the app's graph, built anew per call over the activity component's xa9. No code in the tree
 * reads a member of it or shows what more it holds.
 */
class lf9(private val xa9: xa9)
