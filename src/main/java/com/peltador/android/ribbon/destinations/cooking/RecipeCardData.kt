package com.peltador.android.ribbon.destinations.cooking

import kotlinx.serialization.Serializable

/**
 * One recipe card of a cooking carousel. Every field may be null: the card shows only the parts
 * present, the id keys the card in its carousel, and the uri falls back to the url when saved.
 */
@Serializable
data class RecipeCardData(
    val id: String?,
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val rating: Rating?,
    val url: String?,
    val uri: String?
)
