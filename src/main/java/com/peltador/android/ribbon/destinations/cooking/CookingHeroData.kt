/*
 * Holds the serializable content of a cooking hero card, and gives a shared blank instance in the
 * companion.
 */
package com.peltador.android.ribbon.destinations.cooking

import kotlinx.serialization.Serializable

@Serializable
data class CookingHeroData(
    val imageUrl: String?,
    val credit: String?,
    val kicker: String,
    val title: String,
    val summary: String?,
    val byline: String?,
    val rating: Rating?,
    val cookingTime: String?,
    val url: String,
    val uri: String?,
) {
    /** The destination's name of [kicker]: the hero's label. */
    val label: String get() = kicker

    companion object {
        /**
         * Only imageUrl and uri are null here. The other nullable text fields are empty strings
         * and rating is Rating(0, 0.0), so readers of empty see blanks for those fields, not
         * nulls.
         */
        val empty: CookingHeroData = CookingHeroData(
            imageUrl = null,
            credit = "",
            kicker = "",
            title = "",
            summary = "",
            byline = "",
            rating = Rating(0, 0.0),
            cookingTime = "",
            url = "",
            uri = null,
        )
    }
}
