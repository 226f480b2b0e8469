package com.peltador.android.media.common

/**
 * A playable item as the players take it (Playback.load and attach): it is known by its media id.
 * NYTMediaItem is the app's item.
 */
interface MediaItem {
    val mediaId: String
}
