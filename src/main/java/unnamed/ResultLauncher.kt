package unnamed

/**
 * A binding of the app's graph, built from the retained component's result registry; the tree shows none of its members.
 */
class ResultLauncher(
    private val resultRegistry: ResultRegistry,
)
