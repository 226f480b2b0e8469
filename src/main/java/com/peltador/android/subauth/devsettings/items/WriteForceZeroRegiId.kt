/*
 * Stores the checked state as a boolean preference under the given key within an ongoing datastore
 * edit.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal suspend fun writeForceZeroRegiId(
    prefs: MutablePreferences,
    forceZeroRegiIdKey: String,
    isChecked: Boolean,
) {
    prefs[booleanPreferencesKey(forceZeroRegiIdKey)] = isChecked
}
