/*
 * Keeps the episode play queue as a doubly linked list of Room rows, where each row holds the URIs
 * of the episodes before and after it, and rebuilds play order by walking from the head. Enqueue,
 * dequeue and reorder run on the injected dispatcher inside one database transaction, so relinking
 * neighbours and inserting or deleting rows happen together. Observers receive either raw queue
 * rows or ordered episodes as flows. The recommendation-algorithm map is updated after each
 * transaction, outside it, and lives only in this instance.
 */
package com.peltador.android.listen.data.repository

import androidx.room.withTransaction
import com.peltador.android.listen.data.local.db.ListenDatabase
import com.peltador.android.listen.data.local.db.dao.EpisodeDao
import com.peltador.android.listen.data.local.db.dao.EpisodeQueueDao
import com.peltador.android.listen.data.local.db.entity.episodequeue.EpisodeQueueEntity
import com.peltador.android.listen.data.local.db.entity.episodequeue.EpisodeQueueWithEpisode
import com.peltador.android.listen.data.local.db.mapper.toEpisode
import unnamed.now as expiryFor
import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.repository.EpisodeQueueRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class EpisodeQueueRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val queueStore: EpisodeQueueDao,
    private val episodeDao: EpisodeDao,
    private val database: ListenDatabase
) : EpisodeQueueRepository {

    // Recommendation algorithms per episode URI, kept only in memory; cleared on dequeue.
    private val recommendedAlgosByUri = ConcurrentHashMap<String, Map<String, String>>()

    /**
     * Each emission is put in play order by walking the chain in toEpisodes on the dispatcher, and
     * distinctUntilChanged drops a list equal to the previous one.
     */
    override fun episodeQueueFlow(): Flow<List<Episode>> =
        queueStore.observeQueueWithEpisodes()
            .map(::toEpisodes)
            .flowOn(dispatcher)
            .distinctUntilChanged()

    override fun observeQueue(): Flow<List<EpisodeQueueEntity>> =
        queueStore.observeQueue()
            .flowOn(dispatcher)
            .distinctUntilChanged()

    override suspend fun isQueued(episodeUri: String): Boolean = withContext(dispatcher) {
        queueStore.getByUri(episodeUri) != null
    }

    override suspend fun nextEpisodeUri(): String? = withContext(dispatcher) {
        queueStore.getHead()?.uri
    }

    /**
     * Moves an existing entry to the end. For example, with queue A, B, C, enqueueing A removes it
     * so that B becomes the head, then links it after C, giving B, C, A. Enqueueing C, which is
     * already the tail, only updates lastPlayed.
     */
    override suspend fun enqueueAtEnd(episodeUri: String, recommendedAlgos: Map<String, String>?) {
        withContext(dispatcher) {
            database.withTransaction {
                val existing = queueStore.getByUri(episodeUri)

                if (existing != null) {
                    if (existing.nextUri == null) {
                        // Already the tail: keep the row as it is
                        episodeDao.updateLastPlayed(episodeUri, expiryFor(CacheTtl.LONG))
                        // This exits only the transaction block, so the algorithms map below is
                        // still updated.
                        return@withTransaction
                    }
                    removeFromChain(existing)
                }

                // The tail is read after any removal and inside the transaction. On an empty queue
                // it is null, so the new row is both head and tail.
                val tail = queueStore.getTail()
                queueStore.insert(EpisodeQueueEntity(episodeUri, nextEpisodeUri = null, previousEpisodeUri = tail?.uri))
                tail?.let { queueStore.setNextUri(it.uri, episodeUri) }

                episodeDao.updateLastPlayed(episodeUri, expiryFor(CacheTtl.LONG))
            }
            // A null argument clears any earlier entry rather than keeping it.
            if (recommendedAlgos != null) recommendedAlgosByUri[episodeUri] = recommendedAlgos else recommendedAlgosByUri.remove(episodeUri)
        }
    }

    override suspend fun dequeue(episodeUri: String) {
        withContext(dispatcher) {
            database.withTransaction {
                // For a URI that is not queued, the database is left unchanged, but its map entry
                // is still removed below.
                val entity = queueStore.getByUri(episodeUri) ?: return@withTransaction

                episodeDao.updateLastPlayed(episodeUri, expiryFor(CacheTtl.SHORT))
                removeFromChain(entity)
            }
            recommendedAlgosByUri.remove(episodeUri)
        }
    }

    override fun recommendedAlgosFor(episodeUri: String): Map<String, String>? =
        recommendedAlgosByUri[episodeUri]

    /**
     * Example: the saved order is A, B, C and the input is [C, X, C, A]. distinct gives [C, X, A],
     * the known URIs are [C, A], and the omitted B is appended, giving C, A, B.
     */
    override suspend fun reorder(orderedEpisodeUris: List<String>) {
        withContext(dispatcher) {
            database.withTransaction {
                val existing = buildChain(queueStore.getAll())

                val existingUris = existing.map { it.uri }
                val existingSet = existingUris.toSet()
                val distinctOrdered = orderedEpisodeUris.distinct()
                val seen = distinctOrdered.toSet()

                // Unknown URIs in the input are ignored, members it omits appended in current saved order.
                val finalSequence = distinctOrdered.filter { it in existingSet } +
                    existingUris.filter { it !in seen }

                // Both pointers of every row are rewritten, so no old link survives. getOrNull
                // gives the first row a null previous and the last row a null next.
                finalSequence.forEachIndexed { i, uri ->
                    queueStore.setPreviousUri(uri, finalSequence.getOrNull(i - 1))
                    queueStore.setNextUri(uri, finalSequence.getOrNull(i + 1))
                }
            }
        }
    }

    /**
     * Walks the linked list from the head (the row whose [EpisodeQueueEntity.previousUri] is null)
     * and returns the rows in play order. The step bound prevents an infinite walk if a
     * cycle ever appears from a corrupt write.
     */
    private fun buildChain(list: List<EpisodeQueueEntity>): List<EpisodeQueueEntity> {
        if (list.isEmpty()) return emptyList()
        val byUri = list.associateBy { it.uri }
        // If no row has a null previousUri, the result is empty even though rows exist.
        val head = list.firstOrNull { it.previousUri == null } ?: return emptyList()
        val ordered = ArrayList<EpisodeQueueEntity>(list.size)
        var current: EpisodeQueueEntity? = head
        var steps = 0
        // Rows that cannot be reached from the head are left out of the result.
        while (current != null && steps <= list.size) {
            ordered += current
            current = current.nextUri?.let { byUri[it] }
            steps++
        }
        return ordered
    }

    /**
     * Links the neighbours of [entity] to each other, then deletes its row.
     */
    private suspend fun removeFromChain(entity: EpisodeQueueEntity) {
        // For B in A, B, C, A's next becomes C and C's previous becomes A. For a head or tail row,
        // only the one neighbour it has is updated.
        entity.previousUri?.let { queueStore.setNextUri(it, entity.nextUri) }
        entity.nextUri?.let { queueStore.setPreviousUri(it, entity.previousUri) }
        queueStore.delete(entity)
    }

    private fun toEpisodes(items: List<EpisodeQueueWithEpisode>): List<Episode> {
        val byUri = items.associateBy { it.queueEntity.uri }
        // Rows whose joined episode is missing are dropped by mapNotNull.
        return buildChain(items.map { it.queueEntity })
            .mapNotNull { byUri[it.uri]?.episode?.toEpisode() }
    }
}
