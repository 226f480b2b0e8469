/*
 * Reads and writes the episodes table through Room. Lookups by uri come in suspending, blocking
 * and Flow forms. Writes either replace whole rows or change single columns. The ttl column also
 * holds the last-played time: updateLastPlayed writes it, getAllEpisodes sorts by it and
 * deleteEpisodesBefore prunes on it.
 */
package com.peltador.android.listen.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.peltador.android.listen.data.repository.CacheTtl
import kotlinx.coroutines.flow.Flow
import unnamed.EpisodeEntity
import unnamed.now

@Dao
interface EpisodeDao {

    @Query("DELETE FROM episodes WHERE :uri = uri")
    suspend fun removeEpisode(uri: String)

    /**
     * Returns null when no row has this uri. The blocking and Flow lookups run the same query, and
     * the Flow emits null until the row exists.
     */
    @Query("SELECT * FROM episodes WHERE :uri = uri")
    suspend fun getEpisodeByUri(uri: String): EpisodeEntity?

    @Query("SELECT * FROM episodes WHERE :uri = uri")
    fun getEpisodeBlocking(uri: String): EpisodeEntity?

    @Transaction
    @Query("SELECT * FROM episodes WHERE :uri = uri")
    fun observeEpisode(uri: String): Flow<EpisodeEntity?>

    /**
     * Largest ttl comes first, so after updateLastPlayed the most recently played episodes lead
     * the list. The Flow re-emits whenever the table changes.
     */
    @Transaction
    @Query("SELECT * FROM episodes ORDER BY ttl DESC")
    fun getAllEpisodes(): Flow<List<EpisodeEntity>>

    /** The stored episodes of the show [showUri], newest first (the listen repository's show store). */
    @Query("SELECT * FROM episodes WHERE showUri = :showUri ORDER BY firstPublished DESC")
    suspend fun getEpisodesByShow(showUri: String): List<EpisodeEntity>

    /** The show's newest stored episode, as a list of at most one. */
    @Query("SELECT * FROM episodes WHERE showUri = :showUri ORDER BY firstPublished DESC LIMIT 1")
    suspend fun getLatestEpisodesByShow(showUri: String): List<EpisodeEntity>

    @Query("UPDATE episodes SET length = :length WHERE uri = :uri")
    suspend fun updateLength(uri: String, length: Int)

    @Query("UPDATE episodes SET secondsPlayed = :secondsPlayed where uri=:uri")
    suspend fun updateSecondsPlayed(uri: String, secondsPlayed: Long)

    /**
     * A stored episode keeps its row (and so its playback position); the others are added.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(episodes: List<EpisodeEntity>)

    /**
     * Inserts the row, or on a key conflict overwrites every column with this entity's values,
     * secondsPlayed included, unlike insertAll.
     */
    @Upsert
    suspend fun insert(episode: EpisodeEntity)

    /**
     * The comparison is strict: with before = 1000, a row at ttl 999 is deleted and a row at ttl
     * 1000 stays.
     */
    @Query("DELETE FROM episodes where ttl<:before")
    suspend fun deleteEpisodesBefore(before: Long)

    @Query("UPDATE episodes SET ttl=:lastPlayed where uri=:uri")
    suspend fun updateLastPlayed(uri: String, lastPlayed: Long)

    /**
     * Both updates run in one transaction, so a failure in the second rolls back the first. The
     * default lastPlayed comes from now(CacheTtl.LONG) and is written to ttl, the column that
     * deleteEpisodesBefore compares.
     */
    @Transaction
    suspend fun updatePlayedState(uri: String, secondsPlayed: Long, lastPlayed: Long = now(CacheTtl.LONG)) {
        updateSecondsPlayed(uri, secondsPlayed)
        updateLastPlayed(uri, lastPlayed)
    }

    @Query("UPDATE episodes SET status = :status WHERE uri = :uri")
    suspend fun updateStatus(uri: String, status: Int)
}
