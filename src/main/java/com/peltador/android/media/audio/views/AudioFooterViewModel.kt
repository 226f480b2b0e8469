package com.peltador.android.media.audio.views

/**
 * What the audio drawer's footer shows of the item the player holds: its title, a description the
 * footer can open out, and the link that is shared from it (null when the item has none).
 */
data class AudioFooterViewModel(
    val title: String,
    val description: String?,
    val shareUrl: String?,
)
