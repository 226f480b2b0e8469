package unnamed

/**
 * A binding of the app's graph, built from the retained component's result registry; no code uses any of its members.
 */
class ResultLauncher(
    private val resultRegistry: ResultRegistry,
)
