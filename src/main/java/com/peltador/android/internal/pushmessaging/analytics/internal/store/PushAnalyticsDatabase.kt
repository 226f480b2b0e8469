/*
 * Declares the Room database for the push analytics outbox and hands out one shared instance,
 * built on first use with double-checked locking on the @Volatile field.
 */
package com.peltador.android.internal.pushmessaging.analytics.internal.store

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.Room
import unnamed.PendingEventDao

internal abstract class PushAnalyticsDatabase : RoomDatabase() {
    abstract fun pendingEventDao(): PendingEventDao

    companion object {
        @Volatile private var instance: PushAnalyticsDatabase? = null

        fun getDatabase(context: Context): PushAnalyticsDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    PushAnalyticsDatabase::class.java,
                    "push-analytics.db",
                ).fallbackToDestructiveMigration(true).build().also { instance = it }
            }
    }
}
