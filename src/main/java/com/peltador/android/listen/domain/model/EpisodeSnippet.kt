/*
 * Serializable episode entry with promo video fields and an integer sortWeight; show may be null.
 */
package com.peltador.android.listen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeSnippet(
    val episode: Episode,
    val show: Show?,
    val promoVideo: String,
    val promoVideoUri: String,
    val sortWeight: Int
)
