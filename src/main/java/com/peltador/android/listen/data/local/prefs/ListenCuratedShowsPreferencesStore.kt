/*
 * Stores the curated show URI list as one JSON string under a single Preferences key.
 * observeCuratedUris turns a read IOException into empty preferences and undecodable JSON into an
 * empty list, so collectors get an empty list instead of an error, while other exceptions still
 * propagate. setCuratedUris overwrites the whole list in one edit and keeps the given order.
 */
package com.peltador.android.listen.data.local.prefs

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import unnamed.curatedShowsDataStore
import java.io.IOException

/**
 * Persists the curated ordered list of show URIs in DataStore Preferences.
 */
class ListenCuratedShowsPreferencesStore(application: Application) {

    private val dataStore: DataStore<Preferences> = application.curatedShowsDataStore
    private val curatedUrisKey: Preferences.Key<String> = stringPreferencesKey("curatedShowUris")
    /**
     * Encodes the list as a JSON array of strings, keeping order and duplicates.
     */
    private val curatedUrisSerializer: KSerializer<List<String>> = ListSerializer(String.serializer())

    /**
     * Re-emits on every update to the store, including updates to other keys.
     */
    fun observeCuratedUris(): Flow<List<String>> = dataStore.data
        .catch { e ->
            if (e is IOException) emit(emptyPreferences()) else throw e
        }
        .map { prefs ->
            prefs[curatedUrisKey]?.let { x ->
                try {
                    // For example, the stored string ["a","b"] decodes to listOf("a", "b").
                    Json.decodeFromString(curatedUrisSerializer, x)
                } catch (e: SerializationException) {
                    // Malformed JSON yields an empty list, and the stored value is left as it is.
                    emptyList()
                }
            } ?: emptyList()
        }

    suspend fun setCuratedUris(uris: List<String>) {
        // Passing an empty list stores "[]" instead of removing the key.
        dataStore.edit { prefs ->
            prefs[curatedUrisKey] = Json.encodeToString(curatedUrisSerializer, uris)
        }
    }
}
