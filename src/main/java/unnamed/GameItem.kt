package unnamed

/**
 * A game of the Play tab as its trackers see it: the game's [name] and the [url] it opens.
 */
interface GameItem {
    val name: String

    val url: String?
}
