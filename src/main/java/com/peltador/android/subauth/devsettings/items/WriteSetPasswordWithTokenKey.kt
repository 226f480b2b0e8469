/*
 * Stores the item's value as a string preference under the given key, called inside a datastore
 * edit.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.PreferenceItem

suspend fun MutablePreferences.writeSetPasswordWithTokenKey(
    setPasswordWithTokenKey: String,
    item: PreferenceItem,
) {
    this[stringPreferencesKey(setPasswordWithTokenKey)] = item.prefValue
}
