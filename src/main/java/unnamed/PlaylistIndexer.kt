package unnamed

/**
 * The player's current playlist, in order. A video is known by its url, which is also its media
 * id; [indexOf] gives -1 for a url that is not in the list.
 */
class PlaylistIndexer {
    private var items: List<VideoInfo> = emptyList()

    fun getItems(): List<VideoInfo> = items

    /** Replaces the playlist with [items], kept in the order given. */
    fun setItems(items: List<VideoInfo>) {
        this.items = items.toList()
    }

    /** The video at [index], or null when the index is outside the playlist. */
    fun getItem(index: Int): VideoInfo? = items.getOrNull(index)

    /** The position of the first video with this url, or -1. */
    fun indexOf(url: String): Int = items.indexOfFirst { it.url == url }

    /** The last valid index; -1 for an empty playlist. */
    fun maxIndex(): Int = items.lastIndex
}
