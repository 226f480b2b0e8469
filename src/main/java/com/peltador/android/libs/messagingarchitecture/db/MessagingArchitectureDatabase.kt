package com.peltador.android.libs.messagingarchitecture.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.MessageDao
import unnamed.MessageStatusStore
import unnamed.PendingUserSettingsSource

/**
 * The messaging architecture's database: the message caps waiting to be written to the user's
 * settings (pending_user_settings_message_caps). The shown-message history and the message
 * statuses are held beside it, one of each a database, in memory.
 */
abstract class MessagingArchitectureDatabase : RoomDatabase() {
    abstract fun pendingUserSettingsDao(): PendingUserSettingsSource

    abstract fun messageDao(): MessageDao

    abstract fun messageStatusStore(): MessageStatusStore

    companion object {
        /** Each call builds a new instance over the same file. */
        fun buildDatabase(context: Context): MessagingArchitectureDatabase = Room
            .databaseBuilder(context, MessagingArchitectureDatabase::class.java, "messaging_architecture_database")
            .build()
    }
}
