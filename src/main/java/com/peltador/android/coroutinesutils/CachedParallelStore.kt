/*
 * Keeps one JSON file per key under a named cache directory, along with a per-key update time.
 * These are given to a ParallelStore as its stale check, cache read and fetch callbacks. load
 * resolves the key once, then re-emits the store's states.
 */
package com.peltador.android.coroutinesutils

import android.content.SharedPreferences
import java.io.File
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.CacheKey
import unnamed.Logger
import unnamed.NullLogger
import unnamed.Span
import unnamed.TimestampStore

@Suppress("EXPERIMENTAL_API_USAGE")
class CachedParallelStore<Key : Any, Value : Any>(
    preferences: SharedPreferences,
    clock: () -> Long,
    baseDir: File,
    name: String,
    serializer: KSerializer<Value>,
    fetch: suspend (path: Key) -> Value,
    staleAfterMillis: Long = 2000L
) {

    private val preferenceStore = TimestampStore(preferences, clock, name)
    private val json = Json { ignoreUnknownKeys = true }
    private val cacheDir = File(baseDir, "cached-parallel-store/$name")
    /**
     * A key is stale when it has no stored time or its age strictly exceeds staleAfterMillis. For
     * example, if it was updated at 10000, with the default 2000 it is fresh at clock 12000 and
     * stale at 12001. The fetch callback writes the file before marking the time, so a failed
     * write leaves the key stale.
     */
    private val parallelStore: ParallelStore<Value, Key> = ParallelStore(
        staleCheck = { key ->
            !preferenceStore.contains(CacheKey(key)) ||
                clock() - preferenceStore.lastUpdated(CacheKey(key)).toEpochMilli() > staleAfterMillis
        },
        get = { key ->
            readCached(key, serializer)?.second
        },
        fetch = { key ->
            val new = fetch(key)
            writeCached(key, new, serializer)
            preferenceStore.markUpdated(CacheKey(key))
            new
        }
    )

    /**
     * Creates the parent directories on every call, including reads and removals.
     */
    fun fileFor(key: Key) = File(cacheDir, CacheKey(key).asString()).also { it.parentFile?.mkdirs() }

    /** Emits the states for the key from [paramsProvider], seeding the store with [currentData] when present. */
    fun load(
        strategy: ParallelDownloadStrategy,
        paramsProvider: suspend () -> Key,
        currentData: Value?,
        tracer: Span = NullLogger()
    ): Flow<FetchState<Value>> = flow {
        // The provider runs once per collection, and the store always receives that same value.
        val params = paramsProvider()
        parallelStore.stream(strategy, { params }, currentData, tracer).collect { emit(it) }
    }

    fun readCached(
        key: Key,
        serializer: KSerializer<Value>
    ): Pair<Instant, Value>? =
        try {
            // Any failure, such as a missing file or JSON that does not decode, is logged and
            // yields null.
            preferenceStore.lastUpdated(CacheKey(key)) to json.decodeFromString(serializer, fileFor(key).readText())
        } catch (e: Exception) {
            Logger.error(e)
            null
        }

    fun writeCached(key: Key, new: Value, serializer: KSerializer<Value>) {
        fileFor(key).writeText(json.encodeToString(serializer, new))
    }

    fun remove(key: Key) {
        fileFor(key).delete()
        // Clearing the time as well makes the next stale check treat the key as stale.
        preferenceStore.remove(CacheKey(key))
    }
}
