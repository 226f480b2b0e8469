/*
 * Builds a Room database stored in the file follow.db, and exposes FollowDao for access to its
 * data.
 */
package com.peltador.android.follow.persistance.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class FollowDatabase : RoomDatabase() {
    abstract fun followDao(): FollowDao

    companion object {
        fun create(context: Context): FollowDatabase = Room.databaseBuilder(context, FollowDatabase::class.java, "follow.db").e().build()
    }
}
