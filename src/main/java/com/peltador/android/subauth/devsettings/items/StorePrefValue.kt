/*
 * Saves a preference item's value as a string under the given key, replacing any earlier value.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.PreferenceItem

internal suspend fun storePrefValue(
    datastore: DataStore<Preferences>,
    key: String,
    item: PreferenceItem
) {
    // The edit suspends until the change is written, so the value is stored by the time this
    // returns.
    datastore.edit { prefs ->
        prefs[stringPreferencesKey(key)] = item.prefValue
    }
}
