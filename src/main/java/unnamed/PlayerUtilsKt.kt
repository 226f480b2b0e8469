@file:JvmName("PlayerUtilsKt")

package unnamed

import com.peltador.android.media.common.NYTMediaItem

fun withShowsTabDefaults(
    nytMediaItem: NYTMediaItem,
    eventAttributes: Map<String, Any>,
    isExpandablePlayerEnabled: Boolean,
): NYTMediaItem {
    // playerIdFor checks the "shows tab" section to choose a shows-tab player.
    return nytMediaItem.copy(
        section = "shows tab",
        videoSubSection = "Recommended For You",
        et2PlayerType = "aitc_expanded_player",
        algos = eventAttributes,
        et2Autoplay = isExpandablePlayerEnabled,
    )
}

fun NYTMediaItem.playerIdFor(canShowVideo: Boolean): String {
    // A non-null et2PlayerType always wins. Items from withShowsTabDefaults therefore report the
    // expanded player whatever canShowVideo is.
    return this.et2PlayerType ?: when {
        this.section == "shows tab" -> {
            if (this.videoUrl != null && canShowVideo) {
                "aitc_expanded_player"
            } else {
                "aitc_floating_player"
            }
        }
        else -> "core_audio_player"
    }
}

/**
 * Uses [contentId] unless it is blank, else [mediaId] unless it is blank
 * or the literal string "null".
 */
val NYTMediaItem.sourceId get() = contentId?.takeIf { it.isNotBlank() }
    ?: mediaId.takeIf { it.isNotBlank() && it != "null" }
