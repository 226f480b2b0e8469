/*
 * Writes an item's prefValue as a string into a Preferences DataStore under the caller's key name.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.PreferenceItem as PrefItem

suspend fun saveRedeemFreeMonthOverride(
    datastore: DataStore<Preferences>,
    overrideRedeemFreeMonthKey: String,
    item: PrefItem
) {
    // Keys made from equal names match one entry, so repeated saves keep only the latest value.
    datastore.edit { prefs ->
        prefs[stringPreferencesKey(overrideRedeemFreeMonthKey)] = item.prefValue
    }
}
