/*
 * Acts as a recipe-card callback that reports the item to CookingViewModel.onItemClick, using the
 * panel, position and module fixed at construction together with the call's key, index and data.
 */
package com.peltador.android.ribbon.destinations.cooking

import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.utils.Key

class SaveRecipeAction(
    private val model: CookingViewModel,
    private val panel: UserPanel,
    private val position: Int,
    private val module: CookingCarouselModule,
) : (Key, Int, RecipeCardData) -> Unit {
    override fun invoke(key: Key, index: Int, data: RecipeCardData) =
        saveRecipe(key, index, data)

    private fun saveRecipe(key: Key, index: Int, data: RecipeCardData) {
        // Content id and tracking params are sent as null. A null uri falls back to url, so when
        // both are null the uri slot gets null while the url slot gets "".
        model.onItemClick(
            key,
            panel,
            position,
            module.moduleName.lowercase(),
            null,
            index,
            data.url ?: "",
            data.uri ?: data.url,
            null
        )
    }
}
