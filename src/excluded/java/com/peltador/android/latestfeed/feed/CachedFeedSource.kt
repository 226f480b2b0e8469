/*
 * Keeps feed records in a RecordSource and copies them between the disk and memory FeedStore: each
 * BufferedSource read from one store is loaded into the other.
 */
package com.peltador.android.latestfeed.feed

import com.peltador.android.io.Id
import com.peltador.android.latestfeed.feed.rx.FeedParseFunc
import java.util.concurrent.TimeUnit
import okio.BufferedSource
import unnamed.FeedSync
import unnamed.KeyResolver
import unnamed.RecordCache
import unnamed.RecordSource

class CachedFeedSource(
    recordCache: RecordCache, keyMapper: KeyResolver<Id> = KeyResolver { id -> id.toString() },
    earliestTimeValidation: Long, unit: TimeUnit,
    parseFunc: FeedParseFunc
) : RecordSource(recordCache, keyMapper, earliestTimeValidation, unit), FeedSync {
    // Runs in the constructor, so the parse function is bound to this source before either copy
    // method can be called.
    init {
        parseFunc
            .bind(this)
    }

    // flatMapSingle passes each emitted disk source to readMemory, which loads it into the memory
    // store.
    override fun copyDiskToMemory() = read(FeedStore.disk())
        .flatMapSingle(this::readMemory)

    override fun copyMemoryToDisk() = read(FeedStore.memory())
        .flatMapSingle(this::readDisk)

    private fun readMemory(bx: BufferedSource) = load(FeedStore.memory(), bx)
    private fun readDisk(bx: BufferedSource) = load(FeedStore.disk(), bx)
}
