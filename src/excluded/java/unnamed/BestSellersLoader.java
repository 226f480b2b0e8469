/*
 * Wraps a fetch-then-persist pipeline, built from a fetcher and a cache, in a BestSellersResult.
 */
package unnamed;

import com.peltador.android.bestsellers.BestSellersFetcher;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

public final class BestSellersLoader {
    public static final BestSellersLoader INSTANCE = new BestSellersLoader();

    public static List toList(List list) {
        return list;
    }

    /**
     * Ignores the Unit key, so each pipeline request runs the same fetch.
     */
    public static Single fetch(BestSellersFetcher bestSellersFetcher, Unit unit) {
        return bestSellersFetcher.fetch();
    }

    public final BestSellersResult loadBestSellers(final BestSellersCache bestSellersCache, final BestSellersFetcher bestSellersFetcher) {
        // The map step only casts the list through toList, which returns it unchanged.
        return new BestSellersResult(FetchPipeline.builder()
                .fetcher(unit -> fetch(bestSellersFetcher, (Unit) unit))
                .persister(bestSellersCache)
                .map(list -> toList((List) list))
                .cache()
                .build());
    }
}
