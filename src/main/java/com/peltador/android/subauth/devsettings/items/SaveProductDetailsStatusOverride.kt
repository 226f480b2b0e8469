/*
 * Stores an item's prefValue as a string under a caller-given key in a Preferences DataStore.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.PreferenceItem as PrefItem

suspend fun saveProductDetailsStatusOverride(
    datastore: DataStore<Preferences>,
    overrideProductDetailsStatusKey: String,
    item: PrefItem
) {
    // edit applies the write as one transaction and suspends until it is persisted.
    datastore.edit { prefs ->
        prefs[stringPreferencesKey(overrideProductDetailsStatusKey)] = item.prefValue
    }
}
