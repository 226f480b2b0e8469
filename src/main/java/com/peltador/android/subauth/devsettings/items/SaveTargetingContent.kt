/*
 * Writes edited targeting override text, but only while the override toggle is on. Otherwise the
 * store is left unchanged and a short toast is shown.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

internal suspend fun saveTargetingContent(
    datastore: DataStore<Preferences>,
    overrideTargetingDataKey: String,
    overrideTargetingDataContentKey: String,
    context: Context,
    text: String
) {
    // The toggle is checked inside the same edit transaction as the write, so the check and the
    // write see the same preferences.
    datastore.edit { prefs ->
        val overrideEnabled = prefs[booleanPreferencesKey(overrideTargetingDataKey)] ?: false
        // A missing toggle counts as off, so text entered before the override is ever enabled is
        // dropped.
        if (overrideEnabled) {
            prefs[stringPreferencesKey(overrideTargetingDataContentKey)] = text
        } else {
            Toast.makeText(
                context,
                "You must enable 'Override targeting API data' to change this setting",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
