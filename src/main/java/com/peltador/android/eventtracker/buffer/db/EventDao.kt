package com.peltador.android.eventtracker.buffer.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import unnamed.BufferedEvent

/**
 * Access to the buffered events table of [BufferedEventDatabase].
 */
@Dao
interface EventDao {
    /** Stores [event] as a new row (its id is given by the table); returns the new row's id. */
    @Insert
    suspend fun insert(event: BufferedEvent): Long

    /** How many events still wait for upload. */
    @Query("SELECT COUNT(*) FROM buffered_events WHERE uploadStatus = 'PENDING'")
    suspend fun countPending(): Int

    /** The oldest events waiting for upload, at most [limit] of them, oldest first. */
    @Query("SELECT * FROM buffered_events WHERE uploadStatus = 'PENDING' ORDER BY created ASC, id ASC LIMIT ?")
    suspend fun fetchPending(limit: Int): List<BufferedEvent>

    /** Deletes up to [count] of the oldest events waiting for upload; returns how many went. */
    @Query("DELETE FROM buffered_events WHERE id IN (SELECT id FROM buffered_events WHERE uploadStatus = 'PENDING' ORDER BY created ASC, id ASC LIMIT ?)")
    suspend fun deleteOldestPending(count: Int): Int

    /** Deletes the events of [ids]; returns how many went. */
    @Query("DELETE FROM buffered_events WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>): Int

    /** Deletes the uploaded events that are not kept in the archive; returns how many went. */
    @Query("DELETE FROM buffered_events WHERE uploadStatus = 'UPLOADED' AND archive = 0")
    suspend fun deleteUploadedUnarchived(): Int
}
