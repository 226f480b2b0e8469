/*
 * Reads and rewrites the rows of episode_queue, where each row points at the episodes before and
 * after it. The head and the tail are found by a null link rather than by position. Because each
 * link column can be written on its own, a caller that splices an episode in or out must update
 * both neighbours itself. The aliases below the queries pass through to the queries unchanged.
 * observeQueue drops the joined episode from observeAll's rows.
 */
package com.peltador.android.listen.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.peltador.android.listen.data.local.db.entity.episodequeue.EpisodeQueueEntity
import com.peltador.android.listen.data.local.db.entity.episodequeue.EpisodeQueueWithEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The listen queue, kept as a doubly linked list of episode uris in episode_queue. */
@Dao
interface EpisodeQueueDao {

    /**
     * REPLACE lets a row that already exists for this episodeUri be overwritten, links included,
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: EpisodeQueueEntity)

    @Delete
    suspend fun delete(item: EpisodeQueueEntity)

    /**
     * Only the previous link changes. If no row has this episodeUri, nothing changes and nothing
     * is thrown.
     */
    @Query("UPDATE episode_queue SET previousEpisodeUri = :previousEpisodeUri WHERE episodeUri = :episodeUri")
    suspend fun updatePreviousEpisodeUri(episodeUri: String, previousEpisodeUri: String?)

    /**
     * Only the next link changes. As with the previous link, an unknown episodeUri updates zero
     * rows without error.
     */
    @Query("UPDATE episode_queue SET nextEpisodeUri = :nextEpisodeUri WHERE episodeUri = :episodeUri")
    suspend fun updateNextEpisodeUri(episodeUri: String, nextEpisodeUri: String?)

    @Query("SELECT * FROM episode_queue")
    suspend fun getAll(): List<EpisodeQueueEntity>

    @Query("SELECT * FROM episode_queue WHERE episodeUri = :uri")
    suspend fun getByEpisodeUri(uri: String): EpisodeQueueEntity?

    @Query("SELECT * FROM episode_queue WHERE nextEpisodeUri IS NULL")
    suspend fun getWithoutNextEpisode(): EpisodeQueueEntity?

    @Query("SELECT * FROM episode_queue WHERE previousEpisodeUri IS NULL")
    suspend fun getWithoutPreviousEpisode(): EpisodeQueueEntity?

    @Transaction
    @Query("SELECT * FROM episode_queue")
    fun observeAll(): Flow<List<EpisodeQueueWithEpisode>>

    /**
     * Emits again whenever episode_queue changes. The list follows table order, not the order of
     * the links.
     */
    @Query("SELECT episodeUri FROM episode_queue")
    fun observeUris(): Flow<List<String>>

    // The queue repository's names for the queries above: the head is the row with no previous
    // episode, the tail the row with no next one.
    suspend fun getByUri(uri: String): EpisodeQueueEntity? = getByEpisodeUri(uri)

    /**
     * If several rows have a null previous link, Room returns the first one it reads, and it
     * returns null on an empty queue.
     */
    suspend fun getHead(): EpisodeQueueEntity? = getWithoutPreviousEpisode()

    suspend fun getTail(): EpisodeQueueEntity? = getWithoutNextEpisode()

    suspend fun setNextUri(episodeUri: String, nextUri: String?) = updateNextEpisodeUri(episodeUri, nextUri)

    suspend fun setPreviousUri(episodeUri: String, previousUri: String?) =
        updatePreviousEpisodeUri(episodeUri, previousUri)

    fun observeQueueWithEpisodes(): Flow<List<EpisodeQueueWithEpisode>> = observeAll()

    /**
     * There is no ORDER BY behind this list, so walk the next links from getHead to get the queue
     * in order.
     */
    fun observeQueue(): Flow<List<EpisodeQueueEntity>> = observeAll().map { rows -> rows.map { it.episodeQueue } }
}
