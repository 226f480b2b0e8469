/*
 * Describes one game entry decoded with kotlinx.serialization, where most JSON keys are
 * snake_case; description and byline use their property names and default to null when absent. As
 * a plain class, it gets value semantics from hand-written equals, hashCode and toString over all
 * seven properties.
 */
package com.peltador.android.features.games.gameshub.legacy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class NytGameConfig(
    @SerialName("name") val name: String,
    val description: String? = null,
    val byline: String? = null,
    @SerialName("game_url") val gameUrl: String,
    @SerialName("image_url") val imageUrl: String,
    @SerialName("background_color") val backgroundColor: String,
    @SerialName("is_subscription_required") val subscriptionRequired: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NytGameConfig) return false
        return name == other.name &&
                description == other.description &&
                byline == other.byline &&
                gameUrl == other.gameUrl &&
                imageUrl == other.imageUrl &&
                backgroundColor == other.backgroundColor &&
                subscriptionRequired == other.subscriptionRequired
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with the 31 multiplier: a null text field adds 0
        // and the flag adds 1 or 0, so objects that are equal under equals() always hash equally.
        var result = name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (byline?.hashCode() ?: 0)
        result = 31 * result + gameUrl.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + (if (subscriptionRequired) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Labels the last four fields with their JSON key names, not their property names.
        return "NytGameConfig(name=$name, description=$description, byline=$byline, game_url=$gameUrl, image_url=$imageUrl, background_color=$backgroundColor, is_subscription_required=$subscriptionRequired)"
    }
}
