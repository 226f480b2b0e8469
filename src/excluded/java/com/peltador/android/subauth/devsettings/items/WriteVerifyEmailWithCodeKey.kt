package com.peltador.android.subauth.devsettings.items

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.DevSettingItem

suspend fun MutablePreferences.writeVerifyEmailWithCodeKey(
    verifyEmailWithCodeKey: String,
    item: DevSettingItem,
) {
    // Stores prefValue as a string under the given key, replacing any earlier value.
    this[stringPreferencesKey(verifyEmailWithCodeKey)] = item.prefValue
}
