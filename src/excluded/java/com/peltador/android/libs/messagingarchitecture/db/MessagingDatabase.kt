/*
 * Declares a Room database exposing one DAO accessor, plus a factory that opens it under a fixed
 * file name.
 */
package com.peltador.android.libs.messagingarchitecture.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import unnamed.MessagingDao

abstract class MessagingDatabase : RoomDatabase() {
    abstract fun messagingDao(): MessagingDao

    companion object {
        /**
         * Each call builds a new database instance, and nothing here caches it.
         */
        fun buildDatabase(context: Context) = Room
            .databaseBuilder(context, MessagingDatabase::class.java, "messaging_database")
            .build()
    }
}
