package com.peltador.android.internal.pushmessaging.analytics.internal.store

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.f
import unnamed.PendingEventDao

internal abstract class PushAnalyticsDatabase : RoomDatabase() {
    abstract fun pendingEventDao(): PendingEventDao

    companion object {
        @Volatile private var instance: PushAnalyticsDatabase? = null

        fun getDatabase(context: Context): PushAnalyticsDatabase =
            instance ?: synchronized(this) {
                instance ?: f.a(
                    context.applicationContext,
                    PushAnalyticsDatabase::class.java,
                    "push-analytics.db",
                ).f(true).d().also { instance = it }
            }
    }
}
