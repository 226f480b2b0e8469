package com.peltador.android.eventtracker.eventgate.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import java.util.concurrent.Executors
import unnamed.DatabaseConnection
import unnamed.EventGateDao
import unnamed.Migration

abstract class EventGateBufferedEventDatabase : RoomDatabase() {
    abstract fun getEventDao(): EventGateDao

    companion object {
        /**
         * Adds the nullable generalExtras column. Rows written at version 1 keep NULL there, which
         * the version 2 schema allows because the column has no NOT NULL.
         */
        internal val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: DatabaseConnection) {
                database.execSql("ALTER TABLE eventgate_events ADD COLUMN generalExtras TEXT")
            }
        }

        fun create(context: Context): EventGateBufferedEventDatabase {
            return Room.databaseBuilder(context, EventGateBufferedEventDatabase::class.java, "eventgate-buffer.db")
                .k(Executors.newCachedThreadPool())
                .b(getMigration())
                .e()
                .d()
        }

        /**
         * Returns the only migration, 1 to 2. Another schema version needs its own migration
         * passed to the builder.
         */
        fun getMigration(): Migration {
            return MIGRATION_1_2
        }
    }
}
