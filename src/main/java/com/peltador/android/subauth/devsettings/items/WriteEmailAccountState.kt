/*
 * Writes the item's preference value as a string entry under the given key; callers invoke it
 * inside a datastore edit block.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.PreferenceItem

internal suspend fun writeEmailAccountState(
    prefs: MutablePreferences,
    emailAccountStateKey: String,
    item: PreferenceItem,
) {
    prefs[stringPreferencesKey(emailAccountStateKey)] = item.prefValue
}
