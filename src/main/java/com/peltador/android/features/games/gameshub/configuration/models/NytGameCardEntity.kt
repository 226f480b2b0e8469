/*
 * Holds one game card decoded from JSON configuration with kotlinx.serialization, mapping
 * snake_case keys through SerialName and reading the background color through ColorSerializer.
 */
package com.peltador.android.features.games.gameshub.configuration.models

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ColorSerializer

/**
 * Description, byline and imageUrl default to null when their keys are absent; every other field
 * has no default, so decoding fails if its key is missing.
 */
@Serializable
data class NytGameCardEntity(
    val id: String,
    val name: String,
    val description: String? = null,
    val byline: String? = null,
    @SerialName("button_title")
    val buttonTitle: String,
    @SerialName("game_url")
    val gameUrl: String,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("background_color")
    @Serializable(with = ColorSerializer::class)
    val backgroundColor: Color,
    @SerialName("is_subscription_required")
    val isSubscriptionRequired: Boolean
) {
    /** The id the configuration gives this game, e.g. "wordle". */
    val configId: String get() = id
}
