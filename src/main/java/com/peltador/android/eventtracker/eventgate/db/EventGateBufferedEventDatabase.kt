/*
 * Builds and shares the Room database that buffers tracked events. getInstance makes one instance
 * per process from the application context. create sets up the query thread pool, the single
 * schema migration and a destructive fallback for any other version gap.
 */
package com.peltador.android.eventtracker.eventgate.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import java.util.concurrent.Executors
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import unnamed.EventGateDao
import androidx.room.migration.Migration

abstract class EventGateBufferedEventDatabase : RoomDatabase() {
    abstract fun getEventDao(): EventGateDao

    companion object {
        /**
         * Upgrades version 1 files by adding the nullable generalExtras column, so rows that
         * already exist get null extras.
         */
        internal val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SQLiteConnection) {
                database.execSQL("ALTER TABLE eventgate_events ADD COLUMN generalExtras TEXT")
            }
        }

        @Volatile
        private var instance: EventGateBufferedEventDatabase? = null

        /** The one database of the process, made on first use. */
        fun getInstance(context: Context): EventGateBufferedEventDatabase =
            instance ?: synchronized(this) { instance ?: create(context.applicationContext).also { instance = it } }

        /**
         * Each call opens a new database object on the same file; only getInstance reuses one.
         */
        fun create(context: Context): EventGateBufferedEventDatabase {
            return Room.databaseBuilder(context, EventGateBufferedEventDatabase::class.java, "eventgate-buffer.db")
                .setQueryExecutor(Executors.newCachedThreadPool())
                .addMigrations(getMigration())
                .fallbackToDestructiveMigration()
                .build()
        }

        fun getMigration(): Migration {
            return MIGRATION_1_2
        }
    }
}
