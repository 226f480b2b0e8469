/*
 * Puts a video at the front of the list unless an entry with the same VideoCardKeys key is already
 * there; a null video returns the list unchanged.
 */
package unnamed

object ItemListUtils {
    fun ensureInList(list: List<VideoDetailAvo>, avo: VideoDetailAvo?): List<VideoDetailAvo> = prependIfAbsent(list, avo)

    fun prependIfAbsent(list: List<VideoDetailAvo>, avo: VideoDetailAvo?): List<VideoDetailAvo> {
        if (avo == null) return list
        val existing = list.find { VideoCardKeys.keyOf(it) == VideoCardKeys.keyOf(avo) }
        return if (existing != null) list else listOf(avo) + list
    }
}
