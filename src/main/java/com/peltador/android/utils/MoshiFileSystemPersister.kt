package com.peltador.android.utils

import com.peltador.android.external.store3.base.Persister
import com.squareup.moshi.JsonAdapter
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.FileNotFoundException
import unnamed.PersisterStore

/**
 * Keeps one JSON record per key in a [PersisterStore], the record's name given by [pathResolver]. Reading a
 * key with no record fails with [FileNotFoundException]; invoking the persister with a key deletes its record.
 */
open class MoshiFileSystemPersister<Key : Any, Raw : Any>(
    private val fileSystem: PersisterStore,
    private val adapter: JsonAdapter<Raw>,
    private val pathResolver: (Key) -> String,
) : Persister<Raw, Key> {

    override fun read(key: Key): Maybe<Raw> = Maybe.fromCallable {
        val path = pathResolver(key)
        val text = fileSystem.read(path) ?: throw FileNotFoundException(path)
        adapter.fromJson(text)
    }

    override fun write(key: Key, raw: Raw): Single<Boolean> = Single.fromCallable {
        fileSystem.write(pathResolver(key), adapter.toJson(raw))
        true
    }

    /** Deletes the record of [key]; true when there was one. */
    operator fun invoke(key: Key): Boolean = fileSystem.delete(pathResolver(key))
}
