/*
 * Toggles the low-profile system UI flag on the activity's decor view: it is set on enter and
 * cleared on exit.
 */
package com.peltador.android.side.effects

import android.view.View
import androidx.activity.ComponentActivity

class LowProfileSideEffect(private val activity: ComponentActivity) : SideEffect() {
    override fun onEnter() {
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LOW_PROFILE
    }

    override fun onExit() {
        // Masking with the inverted flag clears only that bit and leaves the other visibility
        // flags as they were.
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LOW_PROFILE.inv()
    }
}
