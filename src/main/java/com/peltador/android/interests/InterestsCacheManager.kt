package com.peltador.android.interests

import com.peltador.android.interests.db.InterestData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The interests kept on the device: every interest fetched so far, the ids the user follows and
 * the interests order. Read once from [store] on first use, then held in memory; every change is
 * written back through [serializer].
 */
class InterestsCacheManager(
    private val store: InterestsCacheStore,
    private val dispatcher: CoroutineDispatcher,
    private val serializer: InterestsSerializer,
    private val preferencesStore: InterestsPreferencesStore,
) {
    private val mutex = Mutex()
    private val interests = MutableStateFlow<Map<Int, InterestData>?>(null)
    private val followedIds = MutableStateFlow<List<Int>?>(null)

    /** Every cached interest, the first time once the cache has been read. */
    fun observeAllInterests(): Flow<List<InterestData>> =
        interests.onStart { load() }.filterNotNull().map { it.values.toList() }

    /** The ids the user follows, in the order they were saved. */
    fun observeFollowedIds(): Flow<List<Int>> = followedIds.onStart { load() }.filterNotNull()

    suspend fun getCachedInterest(id: Int): InterestData? {
        load()
        return interests.value?.get(id)
    }

    suspend fun getFollowedIds(): List<Int> {
        load()
        return followedIds.value.orEmpty()
    }

    /** Saves [ids] as the followed interests, replacing the ones saved before. */
    suspend fun saveInterests(ids: List<Int>) = withContext(dispatcher) {
        mutex.withLock {
            loadLocked()
            val distinct = ids.distinct()
            store.writeFollowedIds(serializer.encodeIds(distinct))
            followedIds.value = distinct
        }
    }

    suspend fun removeInterest(id: Int) = withContext(dispatcher) {
        mutex.withLock {
            loadLocked()
            val remaining = followedIds.value.orEmpty() - id
            store.writeFollowedIds(serializer.encodeIds(remaining))
            followedIds.value = remaining
        }
    }

    /** Adds or replaces the given interests in the cache, by id. */
    suspend fun cacheInterests(fetched: List<InterestData>) = withContext(dispatcher) {
        mutex.withLock {
            loadLocked()
            val merged = interests.value.orEmpty() + fetched.associateBy { it.id }
            store.writeInterests(serializer.encodeInterests(merged.values.toList()))
            interests.value = merged
        }
    }

    /** Saves the order and the server's update time (epoch seconds) of the last fetch. */
    suspend fun saveOrder(order: InterestsOrder, lastUpdate: Long) = withContext(dispatcher) {
        mutex.withLock {
            store.writeOrder(serializer.encodeOrder(order))
            preferencesStore.saveLastUpdate(lastUpdate)
        }
    }

    suspend fun getOrder(): InterestsOrder = withContext(dispatcher) {
        store.readOrder()?.let(serializer::decodeOrder) ?: InterestsOrder()
    }

    /** Empties the cache, the followed ids and the interests settings. */
    suspend fun clear() = withContext(dispatcher) {
        mutex.withLock {
            store.clear()
            preferencesStore.clear()
            interests.value = emptyMap()
            followedIds.value = emptyList()
        }
    }

    private suspend fun load() {
        if (interests.value != null && followedIds.value != null) return
        withContext(dispatcher) { mutex.withLock { loadLocked() } }
    }

    private fun loadLocked() {
        if (interests.value == null) {
            interests.value = store.readInterests()?.let(serializer::decodeInterests).orEmpty().associateBy { it.id }
        }
        if (followedIds.value == null) {
            followedIds.value = store.readFollowedIds()?.let(serializer::decodeIds).orEmpty()
        }
    }
}
