package unnamed;

import com.peltador.android.bestsellers.BestSellersFetcher;

/**
 * The app graph's provider of the best sellers repository (case 471, which BooksBestSellersActivity is injected with), in Dagger's generated form: the repository over a new cache and the fetcher.
 */
public final class BestSellersRepositoryFactory {
  private BestSellersRepositoryFactory() {
  }

  public static BestSellersRepository provide(BestSellersCache cache, BestSellersFetcher fetcher) {
    return new BestSellersRepository(cache, fetcher);
  }
}
