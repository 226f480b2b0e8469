package com.peltador.android.coroutinesutils

import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.external.store3.base.Parser
import com.peltador.android.external.store3.base.Persister
import com.peltador.android.external.store3.base.f
import com.peltador.android.external.store3.base.impl.StoreBuilder
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * A store read from coroutines: [get] serves the kept value (memory, then [Persister]), fetching only
 * when there is none; [fetch] always goes to the fetcher and keeps what it gets.
 */
interface CoroutineStore<T : Any, V : Any> {
    suspend fun fetch(key: V): T

    suspend fun get(key: V): T

    companion object {
        /** A store over [persister] that loads through [fetcher]. */
        fun <T : Any, V : Any> create(persister: Persister<T, V>, fetcher: Fetcher<T, V>): CoroutineStore<T, V> =
            StoreCoroutineReader(
                StoreBuilder.parsedWithKey<V, T, T>()
                    .fetcher(fetcher)
                    .persister(persister)
                    .open()
            )

        /** A store over [persister] that loads raw data through [fetcher] and hands out what [parser] makes of it. */
        fun <R : Any, T : Any, V : Any> create(persister: Persister<R, V>, fetcher: Fetcher<R, V>, parser: Parser<R, T>): CoroutineStore<T, V> =
            StoreCoroutineReader(
                StoreBuilder.parsedWithKey<V, R, T>()
                    .fetcher(fetcher)
                    .persister(persister)
                    .parser(parser)
                    .open()
            )

        /** The same, over a persister that uses the shrunk names (write `c`, read `e`). */
        fun <T : Any, V : Any> create(persister: f<T, V>, fetcher: Fetcher<T, V>): CoroutineStore<T, V> =
            create(object : Persister<T, V> {
                override fun read(key: V): Maybe<T> = persister.e(key)

                override fun write(key: V, raw: T): Single<Boolean> = persister.c(key, raw)
            }, fetcher)
    }
}
