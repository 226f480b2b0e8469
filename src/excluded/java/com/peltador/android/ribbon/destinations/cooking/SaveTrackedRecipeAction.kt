/*
 * Turns a five-argument tracked-recipe callback into one CookingViewModel.onItemClick call. It
 * joins the call's values with the model and panel fixed at construction, and it takes the content
 * id from the data.
 */
package com.peltador.android.ribbon.destinations.cooking

import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.utils.Key
import unnamed.TrackedRecipeData

class SaveTrackedRecipeAction(
    private val model: CookingViewModel,
    private val panel: UserPanel,
) : (Key, Int, String, Int, TrackedRecipeData) -> Unit {
    override fun invoke(
        key: Key,
        position: Int,
        moduleName: String,
        rank: Int,
        data: TrackedRecipeData
    ) {
        // A null url is sent as an empty string, while uri and trackingParams pass through
        // unchanged, even when null.
        model.onItemClick(
            key,
            panel,
            position,
            moduleName,
            data.contentId(),
            rank,
            data.url ?: "",
            data.uri,
            data.trackingParams
        )
    }
}
