/*
 * Writes the chosen string under a caller-named preferences key, suspending until DataStore's edit
 * transaction completes and replacing any earlier value for that key.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

suspend fun linkStatusKeyEdit(
    datastore: DataStore<Preferences>,
    overrideLinkStatusKey: String,
    choice: String
) {
    datastore.edit { mutablePreferences ->
        mutablePreferences[stringPreferencesKey(overrideLinkStatusKey)] = choice
    }
}
