/*
 * Stores a single "is new" flag for the You tab in a preferences DataStore, exposing it as a flow
 * of YouTabPreferences and updating it through setIsNew.
 */
package com.peltador.android.features.you.youtab

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.map
import unnamed.YouTabPreferences
import unnamed.youTabDataStore

class YouTabPreferencesStore(application: Application) {
    private val dataStore = application.youTabDataStore()
    val dataFlow = dataStore.data.map { prefs ->
        // The flag counts as new until a value has been stored.
        YouTabPreferences(prefs[isNewKey] ?: true)
    }

    /**
     * Suspends until the edit has been written, then returns the argument it was given rather than
     * reading the stored value back.
     */
    suspend fun setIsNew(isNew: Boolean): Boolean {
        dataStore.edit { prefs ->
            prefs[isNewKey] = isNew
        }

        return isNew
    }

    companion object {
        private val isNewKey = booleanPreferencesKey("is_new")
        /**
         * Exposes the private key so other code can read or write the same entry.
         */
        fun getIsNewKey() = isNewKey
    }
}
