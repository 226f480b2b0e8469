/*
 * Stores the in-app update snapshot as a JSON string in a preferences DataStore and reads it back.
 * Failures are logged, not thrown, so callers only ever see a value or null.
 */
package com.peltador.android.poisonpill.model

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.Logger
class InAppUpdateRepoImpl(private val dataStore: DataStore<Preferences>) : InAppUpdateRepo {

    override suspend fun getInAppUpdateInfo(): InAppUpdateInfo? {
        return try {
            // Reads just the current preferences snapshot; a missing key gives null without
            // decoding.
            dataStore.data.first()[InAppUpdateRepo.IN_APP_UPDATE_INFO_KEY]?.let {
                Json.decodeFromString<InAppUpdateInfo>(it)
            }
        } catch (e: Exception) {
            Logger.tag("PoisonPill").error(e, "Exception getting in app update info")
            null
        }
    }

    override suspend fun storeInAppUpdateInfo(info: InAppUpdateInfo) {
        dataStore.edit {
            try {
                it[InAppUpdateRepo.IN_APP_UPDATE_INFO_KEY] = Json.encodeToString(info)
            } catch (e: Exception) {
                Logger.tag("PoisonPill").error(e, "Exception storing in app update info")
            }
        }
    }
}
