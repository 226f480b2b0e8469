package com.peltador.android.features.games.gameshub.configuration.models

import kotlinx.serialization.Serializable

/**
 * The play tab's arrangement: its sections in display order.
 */
@Serializable
data class NytGameLayout(
    val sections: List<PlayTabSection>
)
