/*
 * Defines the Room database of asset, queue and metadata tables at schema version 3, with one DAO
 * getter per table and a factory that builds it.
 */
package com.peltador.android.assetretriever

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [AssetEntity::class, QueueEntity::class, AssetMetadataEntity::class],
    version = 3,
    exportSchema = false
)
abstract class AssetRetrieverDatabase : RoomDatabase() {
    abstract fun assetDao(): AssetDao
    abstract fun queueDao(): AssetQueueDao
    abstract fun metadataDao(): AssetMetadataDao

    companion object {
        fun createDatabase(context: Context): AssetRetrieverDatabase {
            // A database file still at version 1 or 2 has all tables dropped and recreated, losing
            // stored rows instead of migrating them.
            return Room.databaseBuilder(
                context,
                AssetRetrieverDatabase::class.java,
                "asset-database"
            )
                .fallbackToDestructiveMigrationFrom(1, 2)
                .build()
        }
    }
}
