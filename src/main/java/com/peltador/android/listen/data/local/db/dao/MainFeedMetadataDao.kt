/*
 * Stores the main feed's metadata rows and exposes them as Flows sorted by collectionSortWeight
 * ascending. SQLite places null weights first in that order.
 */
package com.peltador.android.listen.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.MainFeedMetaDataEntity

@Dao
interface MainFeedMetadataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(metadata: List<MainFeedMetaDataEntity>)

    @Query("DELETE FROM main_feed_metadata")
    suspend fun clearAll()

    /**
     * One transaction: the clear rolls back if the insert fails, and readers never see the table
     * empty between the two steps.
     */
    @Transaction
    suspend fun clearAndInsertAll(metadata: List<MainFeedMetaDataEntity>) {
        clearAll()
        insertAll(metadata)
    }

    @Query("SELECT * FROM main_feed_metadata ORDER BY collectionSortWeight ASC")
    fun observeMetadata(): Flow<List<MainFeedMetaDataEntity>>

    @Query("SELECT * FROM main_feed_metadata ORDER BY collectionSortWeight ASC")
    fun getAllMetadata(): Flow<List<MainFeedMetaDataEntity>>
}
