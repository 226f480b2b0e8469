/*
 * Sets the boolean preference named by the given key to the checked state; used within a datastore
 * edit block.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal suspend fun writeOverrideTargetingData(
    prefs: MutablePreferences,
    overrideTargetingDataKey: String,
    isChecked: Boolean,
) {
    prefs[booleanPreferencesKey(overrideTargetingDataKey)] = isChecked
}
