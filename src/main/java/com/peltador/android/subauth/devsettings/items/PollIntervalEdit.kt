/*
 * Stores a PreferenceItem's prefValue as a string under one fixed preferences key, overwriting the
 * previous value.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.PreferenceItem

suspend fun pollIntervalEdit(
    datastore: DataStore<Preferences>,
    item: PreferenceItem,
) = datastore.edit { mutablePreferences ->
    mutablePreferences[stringPreferencesKey(
        "com.peltador.android.subauth.pruchase_override_store_purchase_poll_interval"
    )] = item.prefValue
}
