package com.peltador.android.eventtracker.buffer.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The on-device buffer of tracked events ("events.db"), one row per [unnamed.BufferedEvent].
 */
abstract class BufferedEventDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao

    companion object {
        fun create(context: Context): BufferedEventDatabase =
            Room.databaseBuilder(context, BufferedEventDatabase::class.java, "events.db").build()
    }
}
