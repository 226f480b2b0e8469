package com.peltador.android.listen.domain.repository

import com.peltador.android.listen.data.local.db.entity.episodequeue.EpisodeQueueEntity
import kotlinx.coroutines.flow.Flow
import unnamed.QueueRepository

/**
 * The stored listen queue: episodes kept in play order, each with the recommendation algorithms
 * it was queued with. It is the [QueueRepository] the queue use cases take: adding queues an
 * episode at the end, removing dequeues it.
 */
interface EpisodeQueueRepository : QueueRepository {

    /** The queue rows in stored order (not play order). */
    fun observeQueue(): Flow<List<EpisodeQueueEntity>>

    suspend fun isQueued(episodeUri: String): Boolean

    /** Queues the episode last; an episode already queued moves to the end. */
    suspend fun enqueueAtEnd(episodeUri: String, recommendedAlgos: Map<String, String>?)

    suspend fun dequeue(episodeUri: String)

    /** The recommendation algorithms the episode was queued with, while it stays queued. */
    fun recommendedAlgosFor(episodeUri: String): Map<String, String>?

    override suspend fun add(episodeUri: String, recommendedAlgos: Map<String, String>?) =
        enqueueAtEnd(episodeUri, recommendedAlgos)

    override suspend fun remove(episodeUri: String) = dequeue(episodeUri)

    override fun extrasFor(episodeUri: String): Map<String, String>? = recommendedAlgosFor(episodeUri)
}
