package unnamed

/**
 * A binding of the app's graph, built anew per call over the activity component's xa9. No code
 * reads a member of it.
 */
class lf9(private val xa9: xa9)
