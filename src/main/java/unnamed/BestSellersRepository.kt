package unnamed

import com.peltador.android.bestsellers.BestSellersFetcher
import com.peltador.android.bestsellers.vo.BookCategory
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The books best-seller lists: the stored ones (best-sellers.json) when there are any, else fetched
 * from the back end and stored.
 */
class BestSellersRepository(
    private val cache: BestSellersCache,
    private val fetcher: BestSellersFetcher,
) {
    @Suppress("UNCHECKED_CAST")
    fun bestSellers(): Single<List<BookCategory>> =
        (cache.loadBestSellers(Unit) as Maybe<List<BookCategory>>)
            .switchIfEmpty(
                fetcher.fetch().flatMap { lists ->
                    (cache.saveBestSellers(Unit, lists) as Single<Any>).map { lists }
                }
            )
}
