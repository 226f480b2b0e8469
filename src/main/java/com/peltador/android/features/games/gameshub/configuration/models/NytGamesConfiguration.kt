package com.peltador.android.features.games.gameshub.configuration.models

import kotlinx.serialization.Serializable

/**
 * Both keys are required, but an empty data list still decodes.
 */
@Serializable
data class NytGamesConfiguration(
    val layout: NytGameLayout,
    val data: List<NytGameCardEntity>
) {
    /** The game cards, under the name the widget reads. */
    val games: List<NytGameCardEntity> get() = data
}
