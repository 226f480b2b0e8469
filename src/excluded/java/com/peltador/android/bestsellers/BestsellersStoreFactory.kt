/*
 * Builds a Store of BookResults keyed by BarCode. The fetcher asks the Api for a raw
 * BufferedSource using the bar code's key, and the FileStorePersister is given the file system.
 * The parser turns a BufferedSource into BookResults through a Moshi adapter built for that class.
 * StoreBuilder wires these three together, and open() returns the finished store.
 */
package com.peltador.android.bestsellers

import com.peltador.android.bestsellers.vo.BookResults
import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.external.store3.base.Parser
import com.peltador.android.external.store.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.external.store3.base.impl.StoreBuilder
import com.peltador.android.io.network.Api
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Single
import okio.BufferedSource
import unnamed.FileStore2
import unnamed.FileStorePersister

object BestsellersStoreFactory {
    fun createStore(fileSystem: FileStore2, api: Api): Store<BookResults, BarCode> {
        // The type arguments are key, raw and parsed type in that order, so the fetcher, persister
        // and parser must all agree on BarCode and BufferedSource.
        return StoreBuilder.parsedWithKey<BarCode, BufferedSource, BookResults>()
                .fetcher(ApiFetcher(api))
                .persister(FileStorePersister(fileSystem))
                .parser(BookResultsParser(Moshi.Builder().build().adapter(BookResults::class.java)))
                .open()
    }

    // Fetches the raw book list for the list name held in the bar code's key
    internal class ApiFetcher(private val api: Api) : Fetcher<BufferedSource, BarCode> {

        override fun fetch(barCode: BarCode): Single<BufferedSource> {
            return api.getBooks(barCode.key)
        }
    }

    internal class BookResultsParser(private val adapter: JsonAdapter<BookResults>) : Parser<BufferedSource, BookResults> {

        /**
         * The nullable return lets a null result from the adapter pass through unchanged.
         */
        override fun apply(it: BufferedSource): BookResults? {
            return adapter.fromJson(it)
        }
    }
}
