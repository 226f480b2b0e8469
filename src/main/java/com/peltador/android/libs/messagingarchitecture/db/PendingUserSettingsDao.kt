/*
 * Reads and writes MessageHistoryEntry rows in the pending_user_settings_message_caps table
 * through Room's connection API. fetchAll runs on a read-only connection without a transaction,
 * and the three writes run on a writable connection inside a transaction. Inserts go through
 * PendingUserSettingsInsertAdapter, while the read, clear and single-key delete prepare their own
 * statements and close them in finally.
 */
package com.peltador.android.libs.messagingarchitecture.db

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import unnamed.MessageHistoryEntry
import unnamed.PendingUserSettingsSource
import androidx.room.util.performSuspending
import unnamed.StatementUtil

class PendingUserSettingsDao(private val db: RoomDatabase) : PendingUserSettingsSource {
    /**
     * Built once per DAO; its insert prepares the adapter's statement once and binds each entry in
     * turn, so an empty list writes nothing.
     */
    private val insertAdapter: EntityInsertAdapter<MessageHistoryEntry> = PendingUserSettingsInsertAdapter()

    override suspend fun insert(data: List<MessageHistoryEntry>) {
        performSuspending(db, false, true) { connection ->
            insertAdapter.insert(connection, data)
        }
    }

    override suspend fun fetchAll(): List<MessageHistoryEntry> {
        val sql = "SELECT * FROM pending_user_settings_message_caps"
        return performSuspending(db, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                // Column positions are looked up by name once, before the loop, so the reads below
                // do not depend on the order in which SELECT * returns columns.
                val keyIndex = StatementUtil.getColumnIndexOrThrow(statement, "key")
                val unitIndex = StatementUtil.getColumnIndexOrThrow(statement, "unit")
                val campaignIndex = StatementUtil.getColumnIndexOrThrow(statement, "campaign")
                val audienceIndex = StatementUtil.getColumnIndexOrThrow(statement, "audience")
                val viewCountIndex = StatementUtil.getColumnIndexOrThrow(statement, "view_count")
                val dismissedIndex = StatementUtil.getColumnIndexOrThrow(statement, "dismissed")
                val result = ArrayList<MessageHistoryEntry>()
                while (statement.step()) {
                    val key = statement.getText(keyIndex)
                    val unit = statement.getText(unitIndex)
                    val campaign = statement.getText(campaignIndex)
                    val audience = statement.getText(audienceIndex)
                    val viewCount = statement.getLong(viewCountIndex).toInt()
                    // Booleans are stored as 0/1 integers
                    val dismissed = statement.getLong(dismissedIndex).toInt() != 0
                    // Arguments follow the constructor order key, unit, campaign, audience,
                    // viewCount, dismissed; any non-zero dismissed value, such as 2, reads as
                    // true.
                    result.add(MessageHistoryEntry(key, unit, campaign, audience, viewCount, dismissed))
                }
                result
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun clearAll() {
        val sql = "DELETE FROM pending_user_settings_message_caps"
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                // A single step runs the DELETE, which removes every row; the block returns Unit,
                // which is its result type.
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
    }

    override suspend fun deleteKey(key: String) {
        val sql = "DELETE FROM pending_user_settings_message_caps WHERE `key` = ?"
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                // Parameter indexes are 1-based; a key with no matching row deletes nothing and
                // raises no error.
                statement.bindText(1, key)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
    }

    companion object {
        /**
         * Lists no type converters, since every column is read and written as text or an integer.
         */
        fun getRequiredConverters(): List<Any> = emptyList()
    }
}
