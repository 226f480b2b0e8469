package com.peltador.android.features.games.gameshub

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
This preference store stores whether the play tab is new. A missing value counts as new.
 */
class PlayTabPreferencesStore(application: Application) {
    private val dataStore = application.dataStore
    val isNewFlow: Flow<IsNewState> = dataStore.data.map { prefs ->
        IsNewState(prefs[IS_NEW_KEY] ?: true)
    }

    suspend fun isNew(isNew: Boolean): Boolean {
        // Suspends until the write is stored; isNewFlow then emits the new value.
        dataStore.edit { prefs ->
            prefs[IS_NEW_KEY] = isNew
        }
        // Returns the argument as given, not a value read back from storage.
        return isNew
    }

    companion object {
        val IS_NEW_KEY = booleanPreferencesKey("is_new")
    }
}
