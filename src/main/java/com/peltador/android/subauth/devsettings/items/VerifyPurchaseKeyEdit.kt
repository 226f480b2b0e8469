/*
 * Persists a PreferenceItem's prefValue under a caller-supplied preferences key, suspending until
 * the DataStore edit finishes.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.PreferenceItem

suspend fun verifyPurchaseKeyEdit(
    datastore: DataStore<Preferences>,
    overrideVerifyPurchaseKey: String,
    item: PreferenceItem,
) {
    // Each call overwrites the earlier value for that key; if the edit fails, the stored value
    // stays as before.
    datastore.edit { mutablePreferences ->
        mutablePreferences[stringPreferencesKey(overrideVerifyPurchaseKey)] = item.prefValue
    }
}
