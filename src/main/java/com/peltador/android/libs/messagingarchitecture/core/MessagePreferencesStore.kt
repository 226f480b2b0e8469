package com.peltador.android.libs.messagingarchitecture.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.MessagingPreferences

/**
 * The messaging preferences kept in the messaging DataStore: when the last message was shown (an
 * ISO local date-time) and whether messages are overridden locally.
 */
class MessagePreferencesStore(
    private val dataStore: DataStore<Preferences>,
) {
    fun preferencesFlow(): Flow<MessagingPreferences> =
        dataStore.data.map { prefs ->
            MessagingPreferences(
                lastMessageDateTime = prefs[LAST_MESSAGE_DATE_TIME]?.let { LocalDateTime.parse(it) },
                overrideMessagesLocally = prefs[OVERRIDE_MESSAGES_LOCALLY] ?: false,
            )
        }

    suspend fun setLastMessageDateTime(time: LocalDateTime) {
        dataStore.edit { it[LAST_MESSAGE_DATE_TIME] = time.toString() }
    }

    /** Turns the local override off again, so the queue takes messages from the network. */
    suspend fun resetOverrideMessagesLocally() {
        dataStore.edit { it[OVERRIDE_MESSAGES_LOCALLY] = false }
    }

    private companion object {
        val LAST_MESSAGE_DATE_TIME = stringPreferencesKey("last_message_date_time")
        val OVERRIDE_MESSAGES_LOCALLY = booleanPreferencesKey("override_messages_locally")
    }
}
