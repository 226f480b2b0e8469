/*
 * Stores Raw values as JSON files keyed by Key. Writes serialize through the adapter into a buffer
 * passed to a BaseStore, and reads come back through a FileMaybeFetcher and are parsed by the same
 * adapter. The reader, the writer and delete all resolve paths with one itemsPathResolver, so each
 * key maps to one file.
 */
package com.peltador.android.utils

import com.peltador.android.external.store3.base.f
import com.squareup.moshi.JsonAdapter
import io.reactivex.Maybe
import io.reactivex.Single
import unnamed.BaseStore
import unnamed.FileMaybeFetcher
import unnamed.FileStore2
import unnamed.Formatter

class JsonFileStore<Raw : Any, Key : Any>(
    private val fileSystem: FileStore2,
    private val adapter: JsonAdapter<Raw>,
    private val itemsPathResolver: Formatter<Key>
) : f<Raw, Key> {

    private val itemsFileReader: FileMaybeFetcher<Key> = FileMaybeFetcher(
        fileSystem,
        itemsPathResolver
    )

    private val itemsFileWriter: BaseStore<Key> = BaseStore(
        fileSystem,
        itemsPathResolver
    )

    override fun c(key: Key, raw: Raw): Single<Boolean> =
        itemsFileWriter.write(key, adapter.toBufferedSource(raw))

    /**
     * The parse runs only when the reader emits a value.
     */
    override fun e(key: Key): Maybe<Raw> =
        itemsFileReader.read(key).map { adapter.fromJson(it)!! }

    fun delete(key: Key) =
        fileSystem.delete(itemsPathResolver.format(key))
}
