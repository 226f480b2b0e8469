package com.peltador.android.features.games.gameshub.configuration.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a game card is laid out in a play-tab section. The id is the JSON value and the name sent
 * with card analytics.
 */
@Serializable
enum class CardType(val id: String) {
    @SerialName("hero")
    HERO("hero"),

    @SerialName("sidekick")
    SIDEKICK("sidekick"),

    @SerialName("list")
    LIST("list"),
}
