package com.peltador.android.features.games.gameshub.configuration.models

import kotlinx.serialization.Serializable

/**
 * One titled section of the play tab and the cards shown in it, in order.
 */
@Serializable
data class PlayTabSection(
    val id: String,
    val title: String? = null,
    val subtitle: String? = null,
    val cards: List<SectionCardDescription> = emptyList(),
)
