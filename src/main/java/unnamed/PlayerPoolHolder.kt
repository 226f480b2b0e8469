package unnamed

/**
 * A binding of the app graph. No code reads a member of it.
 */
class PlayerPoolHolder(
    private val playerPool: PlayerPool,
)
