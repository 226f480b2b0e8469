package unnamed

import com.peltador.android.media.common.NYTMediaItem

/** The span attributes that describe a media item: what it is and how it is played. */
class MediaAttributeProvider {

    fun attributesFor(item: NYTMediaItem): Map<String, Any?> = mapOf(
        "attributes.media.id" to item.mediaId,
        "attributes.media.type" to if (item.audioType != null) "audio" else "video",
        "attributes.media.live" to item.isLive,
        "attributes.media.autoplay" to item.isAutoPlay,
        "attributes.media.player_type" to item.et2PlayerType,
    )
}
