package com.peltador.android.resourcedownloader.data

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The downloaded hybrid resources ("resources.db"): each stored resource and the sources that use
 * it.
 */
@Database(entities = [ResourceEntity::class, SourceEntity::class], version = 1, exportSchema = false)
abstract class ResourceDatabase : RoomDatabase() {
    abstract fun resourceDao(): ResourceDao

    abstract fun sourceDao(): SourceDao

    companion object {
        fun build(application: Application): ResourceDatabase =
            Room.databaseBuilder(application, ResourceDatabase::class.java, "resources.db").build()
    }
}
