/*
 * Describes one games-hub section card, and the serialized key "type" fills cardType.
 */
package com.peltador.android.features.games.gameshub.configuration.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SectionCardDescription(
    val id: String,
    @SerialName("type") val cardType: CardType,
)
