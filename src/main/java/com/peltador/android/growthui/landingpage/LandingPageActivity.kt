package com.peltador.android.growthui.landingpage

import android.content.Context
import android.content.Intent
import com.peltador.android.growthui.common.models.DataConfigId
import androidx.activity.ComponentActivity

/**
 * The landing page of the growth configuration named by its CONFIG_ID extra (which the screen's
 * view model reads from its saved state).
 */
class LandingPageActivity : ComponentActivity() {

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
