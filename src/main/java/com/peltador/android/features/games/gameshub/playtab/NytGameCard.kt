/*
 * Holds one game card decoded from JSON with snake_case keys, with an optional description and
 * byline and a background color read through a custom serializer.
 */
package com.peltador.android.features.games.gameshub.playtab

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ColorSerializer

/**
 * Description and byline default to null, so JSON without those keys still decodes; a missing key
 * for any other field makes decoding fail, and ColorSerializer alone decides how the
 * background_color value becomes a Color.
 */
@Serializable
data class NytGameCard(
    @SerialName("id") val id: String,
    @SerialName("name") val name: String,
    @SerialName("description") val description: String? = null,
    @SerialName("byline") val byline: String? = null,
    @SerialName("button_title") val buttonTitle: String,
    @SerialName("game_url") val gameUrl: String,
    @SerialName("image_url") val imageUrl: String,
    @SerialName("background_color") @Serializable(with = ColorSerializer::class) val backgroundColor: Color,
    @SerialName("is_subscription_required") val isSubscriptionRequired: Boolean
)
