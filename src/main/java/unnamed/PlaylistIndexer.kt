package unnamed

/**
 * The position of a video url in the player's current playlist, or -1 when it is not in it.
 */
interface PlaylistIndexer {
    fun indexOf(url: String): Int
}
