/*
 * Persists at most one tip timer record as JSON under a single preferences key. The records flow
 * and read() decode it the same way, giving null when the key is absent or the JSON won't parse.
 * write() replaces the stored record, or deletes the key when given null.
 */
package com.peltador.android.features.abovenavbanner.tip.clock

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import unnamed.tipClockDataStore

class TipClockStore(private val application: Application) {

    private val recordKey = stringPreferencesKey("record")

    val records: Flow<TipClockRecord?> = dataStore().data.map { prefs ->
        prefs[recordKey]?.let(::parseRecordOf)
    }

    // Returns null when the stored JSON can't be decoded.
    private fun parseRecordOf(s: String) = runCatching {
        Json.decodeFromString(TipClockRecord.serializer(), s)
    }.getOrNull()

    private fun dataStore(): DataStore<Preferences> = application.tipClockDataStore

    /**
     * Takes one snapshot of the data flow instead of observing later updates.
     */
    suspend fun read(): TipClockRecord? = dataStore().data.firstOrNull()?.get(recordKey)?.let(::parseRecordOf)

    suspend fun write(record: TipClockRecord?) {
        dataStore().edit { prefs ->
            if (record == null) {
                // Null clears the entry, so both readers then see null.
                prefs.remove(recordKey)
            } else {
                prefs[recordKey] = Json.encodeToString(TipClockRecord.serializer(), record)
            }
        }
    }
}
