/*
 * Serializable audio screen state bundling a hero, ordered podcast modules and footer
 * configuration.
 */
package com.peltador.android.ribbon.destinations.audio

import kotlinx.serialization.Serializable

@Serializable
data class AudioViewState(
    val hero: AudioHero,
    val podcastModules: List<Podcast>,
    val footerConfig: FooterConfig
)
