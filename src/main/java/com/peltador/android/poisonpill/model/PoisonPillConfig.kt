/*
 * Exposes the active poison pill as a flow, and reads an optional app-version override from the
 * default shared preferences.
 */
package com.peltador.android.poisonpill.model

import android.content.Context
import androidx.preference.PreferenceManager
import kotlinx.coroutines.flow.Flow

interface PoisonPillConfig {
    val pill: Flow<Pill?>

    companion object {
        const val APP_VERSION_OVERRIDE_KEY = "PoisonPillAppVersionOverrideKey"
        fun getAppVersionOverride(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(APP_VERSION_OVERRIDE_KEY, null)
                ?.let { if (it.isNotBlank()) it else null }
        }
    }
}
