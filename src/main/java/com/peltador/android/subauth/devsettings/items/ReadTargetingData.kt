/*
 * Reads one snapshot of the preferences and returns the targeting text to show: either the user's
 * pretty-printed raw targeting data or the stored override content.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.SubauthUser as SubAuthUser

// The stored override content wins over the user's targeting data only while the override is enabled.
internal suspend fun readTargetingData(
    datastore: DataStore<Preferences>,
    overrideTargetingDataKey: String,
    subauthUser: SubAuthUser,
    overrideTargetingDataContentKey: String
) = datastore
    .data
    .map { prefs ->
        val overrideEnabled = prefs[booleanPreferencesKey(overrideTargetingDataKey)] ?: false
        // This is null when there is no raw targeting data or when getOrNull gives null.
        var result = subauthUser.rawTargetingData?.toPrettyString()?.getOrNull()
        // If the override is enabled but has no stored content, the user's data is kept.
        if (overrideEnabled) prefs[stringPreferencesKey(overrideTargetingDataContentKey)]?.let {
            result = it
        }
        // A null result falls back to "NONE". So does an empty flow, because firstOrNull returns
        // null.
        result
    }.firstOrNull() ?: "NONE"
