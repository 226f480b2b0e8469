/*
 * A serializable carousel module that holds a named list of recipe cards and a URL; its title
 * simply returns moduleName.
 */
package com.peltador.android.ribbon.destinations.cooking

import kotlinx.serialization.Serializable

@Serializable
data class CookingCarouselModule(
    val moduleName: String,
    val recipes: List<RecipeCardData>,
    val url: String
) {
    /** The destination's name of [moduleName]. */
    val title: String get() = moduleName
}
