/*
 * Reads and saves the commenter's name and location as two string preferences. Each getter reads
 * the store's current snapshot once with first() and returns null if that key was never saved.
 */
package com.peltador.android.comments.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.comments.common.Keys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Remembers the name and location a reader last commented under, in the comments DataStore.
 */
class WriteNewCommentPreferencesDataStore(
    private val dataStore: DataStore<Preferences>,
) {
    suspend fun getCommenterName(): String? =
        dataStore.data.map { it[COMMENTER_NAME] }.first()

    suspend fun getCommenterLocation(): String? =
        dataStore.data.map { it[COMMENTER_LOC] }.first()

    /**
     * Both values are written in a single edit, so a reader never sees a new name alongside an old
     * location.
     */
    suspend fun saveCommenterDetails(name: String, location: String) {
        dataStore.edit {
            it[COMMENTER_NAME] = name
            it[COMMENTER_LOC] = location
        }
    }

    private companion object {
        val COMMENTER_NAME = stringPreferencesKey(Keys.COMMENTER_NAME)
        val COMMENTER_LOC = stringPreferencesKey(Keys.COMMENTER_LOC)
    }
}
