/*
 * Acts as a Key callback for a carousel module, sending the key's key value to
 * CookingViewModel.onModuleClick with the panel, position and module url fixed at construction.
 */
package com.peltador.android.ribbon.destinations.cooking

import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.utils.Key

class OpenRecipeAction(
    private val model: CookingViewModel,
    private val panel: UserPanel,
    private val position: Int,
    private val module: CookingCarouselModule,
) : (Key) -> Unit {
    override fun invoke(key: Key) = openRecipe(key)

    private fun openRecipe(key: Key) {
        // The module name is lowercased first, so "Quick Dinners" is sent as "quick dinners".
        model.onModuleClick(
            key.key,
            panel,
            position,
            module.moduleName.lowercase(),
            module.url
        )
    }
}
