/*
 * Loads and saves a single cached copy of the home content on the IO dispatcher, timing each
 * operation as a child trace span. The body lives in a record cache under a fixed record name,
 * while a separate store holds a timestamp under a key built fresh on each call. A save writes the
 * record first and then refreshes that timestamp. A load reads the body back and pairs it with the
 * stored timestamp. isCached consults only the timestamp store.
 */
package com.peltador.android.features.home.data

import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.TimestampStore as CacheStateStore
import unnamed.HomeCacheEntry
import unnamed.HomeCacheKey
import unnamed.HomeLoadState
import unnamed.RecordCache
import unnamed.Span
import okio.buffer
import okio.source

class HomeCacheManager internal constructor(
    private val homeCacheStore: CacheStateStore,
    private val diskCache: RecordCache,
    private val ioDispatcher: CoroutineDispatcher,
    private val cacheFlag: HomeLoadState,
    private val tracer: Span,
) {
    suspend fun load(): HomeCacheEntry? = withContext(ioDispatcher) {
        val span = tracer.createChild("CacheLoad")
        span.start(false)
        try {
            // A missing record means nothing has been cached yet
            val bodySource = try {
                diskCache.getRecord("home-content")
            } catch (e: FileNotFoundException) {
                null
            }
            val html = try {
                // The entry is built only if a record was found.
                bodySource?.readText()?.let { HomeCacheEntry(it, homeCacheStore.get(HomeCacheKey.create())) }
            } finally {
                // Closing in finally releases the source even when reading the text throws.
                bodySource?.close()
            }
            cacheFlag.setLoadedFromCache(true)
            html
        } catch (e: Exception) {
            // Cancellation is rethrown before span.error, so cancelled loads are not recorded as
            // span errors.
            if (e is CancellationException) throw e
            span.error(e)
            throw e
        } finally {
            span.end()
        }
    }

    suspend fun save(html: String) = withContext(ioDispatcher) {
        val span = tracer.createChild("CacheSave")
        span.start(false)
        try {
            diskCache.putRecord(
                "home-content",
                html.toByteArray().inputStream().source().buffer(),
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            span.error(e)
            throw e
        } finally {
            span.end()
        }
    }.let { homeCacheStore.update(HomeCacheKey.create()) }

    /**
     * Only the timestamp store is checked, not whether the disk record still exists.
     */
    fun isCached(): Boolean = homeCacheStore.contains(HomeCacheKey.create())

    companion object
}
