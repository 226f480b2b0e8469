package com.peltador.android.growthui.landingpage

import android.content.Context
import android.content.Intent
import com.peltador.android.growthui.common.models.DataConfigId
import kotlinx.coroutines.CoroutineScope
import unnamed.GrowthConfig
import unnamed.GrowthNavigator

/**
 * The landing page of the growth configuration named by its CONFIG_ID extra (which the screen's
 * view model reads from its saved state).
 */
class LandingPageActivity : Hilt_LandingPageActivity() {

    // The members the activity component sets (LandingPageActivityInjector).
    @JvmField
    var growthConfig: GrowthConfig? = null

    /** The screen's page event trackers, by the growth configuration they track. */
    @JvmField
    var eventsSenderMap: Map<DataConfigId, @JvmSuppressWildcards Any>? = null

    @JvmField
    var growthNavigator: GrowthNavigator? = null

    @JvmField
    var coroutineScope: CoroutineScope? = null

    companion object {
        /** The saved-state key under which the screen's view model reads the configuration id. */
        const val CONFIG_ID = "CONFIG_ID"

        fun start(context: Context, configId: DataConfigId) {
            context.startActivity(
                Intent(context, LandingPageActivity::class.java)
                    .putExtra(CONFIG_ID, configId)
            )
        }
    }
}
