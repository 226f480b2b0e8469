/*
 * Persists ReporterReply objects, keyed by their url, as one JSON string in a Preferences
 * DataStore, and reads them back as a map Flow. A single Moshi adapter for Map<String,
 * ReporterReply> handles both directions. Saving decodes the stored map, adds or replaces one
 * entry, and writes the whole map back inside one edit. The flow decodes the same key on every
 * DataStore emission. It falls back to an empty map when the key is absent or cannot be parsed.
 */
package com.peltador.android.comments.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.comments.data.module.CommentsDataStore
import com.peltador.android.comments.data.remote.commentsstatusforarticle.ReporterReply
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.Logger

class ReporterReplyDataStore(
    @CommentsDataStore private val dataStore: DataStore<Preferences>,
    private val moshi: Moshi
) {
    private val type: ParameterizedType =
        Types.newParameterizedType(Map::class.java, String::class.java, ReporterReply::class.java)
    internal val mapAdapter: JsonAdapter<Map<String, ReporterReply>> = moshi.adapter(type)

    suspend fun saveReporterReply(reporterReply: ReporterReply) {
        // The read-modify-write runs inside edit, so concurrent saves through this DataStore are
        // serialized and do not drop each other's entries.
        dataStore.edit { preferences ->
            val jsonMap = preferences[REPORTER_REPLY_MAP_JSON_KEY]
            val reporterReplyMap: MutableMap<String, ReporterReply> = if (jsonMap != null) {
                val jsonAsMap: Map<String, ReporterReply>? = try {
                    mapAdapter.fromJson(jsonMap)
                } catch (ex: Exception) {
                    Logger.logInfoThrowable(ex)
                    null
                }
                // If the stored JSON is corrupt, the save starts from an empty map and overwrites
                // every earlier reply.
                if (jsonAsMap != null) jsonAsMap.toMutableMap() else mutableMapOf()
            } else {
                mutableMapOf()
            }
            // A second reply with the same url replaces the first.
            reporterReplyMap[reporterReply.url] = reporterReply
            preferences[REPORTER_REPLY_MAP_JSON_KEY] = mapAdapter.toJson(reporterReplyMap)
        }
    }

    val reporterReplyMapFlow: Flow<Map<String, ReporterReply>> =
        dataStore.data.map { preferences ->
            preferences[REPORTER_REPLY_MAP_JSON_KEY]?.let { json ->
                try {
                    (mapAdapter.fromJson(json) ?: mapOf())
                } catch (ex: Exception) {
                    // A parse failure, or a JSON null handled above, yields an empty map instead
                    // of failing the flow.
                    Logger.logInfoThrowable(ex)
                    mapOf()
                }
            } ?: mapOf()
        }

    companion object {
        internal val REPORTER_REPLY_MAP_JSON_KEY =
            stringPreferencesKey("reporter_reply_map_json")
    }
}
