/*
 * Holds the display data for one queue entry with its play, remove, add and dismiss callbacks; by
 * default removal reports success and add and dismiss are absent.
 */
package com.peltador.android.media.audio.ui.playerdrawer.listenqueue

data class EpisodeQueueItemUi(
    val episodeUri: String,
    val audioUri: String = "",
    val title: String,
    val kicker: String?,
    val image: String,
    val duration: String,
    val playing: Boolean,
    val contentId: String? = null,
    val onPlay: (uri: String) -> Unit = {},
    val onRemove: suspend (episodeUri: String, audioUri: String, contentId: String, index: Int) -> Boolean = { _, _, _, _ -> true },
    val onAdd: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
)
