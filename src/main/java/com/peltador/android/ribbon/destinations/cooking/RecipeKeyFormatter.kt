/*
 * Builds a recipe card's Key from its index and data through Key.forItem.
 */
package com.peltador.android.ribbon.destinations.cooking

import com.peltador.android.utils.Key

object RecipeKeyFormatter : (Int, RecipeCardData) -> Key {
    override fun invoke(index: Int, data: RecipeCardData): Key = Key.forItem(index, data)
}
