package unnamed

import com.peltador.android.media.common.NYTMediaItem

/** Which media items the player's spans time, under which key, with which attributes. */
object MediaSpanItems {
    /** An item can be timed when it has something to play: a media id and a stream address. */
    @JvmStatic
    fun isTrackable(item: NYTMediaItem): Boolean = item.mediaId.isNotBlank() && item.mediaUrl.isNotBlank()

    /** The key of the item's open span: one span per loaded item, or null when the item has no id. */
    @JvmStatic
    fun spanKey(item: NYTMediaItem): String? = item.uniqueId.takeIf { it.isNotBlank() }?.let { "${item.mediaId}#$it" }

    @JvmStatic
    fun attributesOf(item: NYTMediaItem, provider: MediaAttributeProvider): Map<String, Any?> = provider.attributesFor(item)
}
