package unnamed

/**
 * The store's offers on [fetchOffers]'s skus, one per sku the store sells; skus it does not know
 * are left out.
 */
fun interface OfferRepository {
    suspend fun fetchOffers(skus: List<String>): List<OfferItem>
}
