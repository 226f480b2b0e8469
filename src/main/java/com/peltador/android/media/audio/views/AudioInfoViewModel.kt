package com.peltador.android.media.audio.views

/**
 * What the audio drawer's controls show of the item the player holds: its title and the address of
 * its icon (null when it has none).
 */
data class AudioInfoViewModel(
    val mediaTitle: String?,
    val mediaIconUrl: String?,
)
