package com.peltador.android.theming

import androidx.appcompat.app.AppCompatDelegate
import com.peltador.android.utils.AppPreferences

/**
 * Puts the app in the night or day mode the reader chose (the NIGHT_MODE preference); AppCompat
 * recreates the open screens in the new mode.
 */
class NightModeManager(private val appPreferences: AppPreferences) {

    /** Applies the chosen mode when it differs from the app's, or always when [force] is set. */
    fun update(force: Boolean) {
        val mode = if (appPreferences.getBoolean(KEY_NIGHT_MODE, false)) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        if (force || AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }

    private companion object {
        const val KEY_NIGHT_MODE = "NIGHT_MODE"
    }
}
