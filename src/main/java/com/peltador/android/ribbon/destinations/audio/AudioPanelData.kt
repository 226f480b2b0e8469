/*
 * Groups the audio hero with its podcasts for one panel.
 */
package com.peltador.android.ribbon.destinations.audio

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A missing podcasts key decodes to an empty list, while hero has no default and must be present.
 */
@Serializable
@Keep
data class AudioPanelData(
    val hero: AudioHero,
    val podcasts: List<Podcast> = emptyList()
)
