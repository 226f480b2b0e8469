/*
 * A Room database holding the TrackedAd table and exposing its DAO. buildDatabase opens it from
 * the tracked-ad-database.db file.
 */
package com.peltador.android.ad.tracking

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [TrackedAd::class], version = 3)
abstract class TrackedAdDatabase : RoomDatabase() {
    abstract fun getTrackedAdDao(): TrackedAdDao

    companion object {
        fun buildDatabase(context: Context): TrackedAdDatabase =
                Room.databaseBuilder(context, TrackedAdDatabase::class.java, "tracked-ad-database.db")
                        .fallbackToDestructiveMigration()
                        .build()
    }
}
