/*
 * Acts as a Key callback that passes the key's key value, with the panel and activity captured at
 * construction, to CookingViewModel.launch.
 */
package com.peltador.android.ribbon.destinations.cooking

import androidx.activity.ComponentActivity
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.utils.Key

class LaunchRecipeAction(
    private val model: CookingViewModel,
    private val panel: UserPanel,
    private val activity: ComponentActivity,
) : (Key) -> Unit {
    override fun invoke(key: Key) = launchRecipe(key)

    private fun launchRecipe(key: Key) {
        model.launch(key.key, panel, activity)
    }
}
