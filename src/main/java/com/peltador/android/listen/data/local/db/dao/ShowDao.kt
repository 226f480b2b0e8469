/*
 * Room DAO for the shows table, keyed by uri. Flow queries re-emit whenever the table changes,
 * while suspend queries read once. The write methods insert, replace, skip, update or delete rows.
 * refreshCatalog runs a delete and then an insert inside one Room transaction, so both steps
 * commit together or not at all.
 */
package com.peltador.android.listen.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import unnamed.ShowEntity

@Dao
interface ShowDao {
    /**
     * Featured rows come first, since DESC puts true (1) before false (0), then lower sortWeight,
     * then name alphabetically.
     */
    @Query("SELECT * FROM shows ORDER BY isFeatured DESC, sortWeight ASC, name ASC")
    fun getAll(): Flow<List<ShowEntity>>

    /**
     * Emits null while no row has this uri.
     */
    @Query("SELECT * FROM shows WHERE uri = :uri")
    fun getByUriFlow(uri: String): Flow<ShowEntity?>

    @Query("SELECT * FROM shows WHERE uri = :uri")
    suspend fun getByUri(uri: String): ShowEntity?

    @Query("SELECT * FROM shows WHERE uri IN (:uris)")
    fun getByUris(uris: List<String>): Flow<List<ShowEntity>>

    /**
     * A row whose key conflicts with an existing row replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(shows: List<ShowEntity>)

    /**
     * Conflicting rows are skipped and the existing rows are kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnoreAll(shows: List<ShowEntity>)

    /**
     * This is not suspend, so it blocks the caller; any conflict uses Room's default abort.
     */
    @Insert
    fun insert(show: ShowEntity)

    /**
     * Rows are matched by primary key, and rows with no match are left unchanged.
     */
    @Update
    suspend fun updateAll(shows: List<ShowEntity>)

    @Query("DELETE FROM shows")
    suspend fun deleteAll()

    @Query("DELETE FROM shows WHERE uri IN (:uris)")
    suspend fun deleteByUris(uris: List<String>)

    @Query("DELETE FROM shows WHERE uri = :uri")
    suspend fun deleteByUri(uri: String)

    /** Deletes the rows for [uris], then inserts (or replaces) the given [shows]. */
    @Transaction
    suspend fun refreshCatalog(shows: List<ShowEntity>, uris: List<String>) {
        // Every uri in uris is removed even when shows has no row for it.
        deleteByUris(uris)
        insertAll(shows)
    }
}
