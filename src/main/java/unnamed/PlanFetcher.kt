package unnamed

/**
 * Asks the store for the offers on [fetchPlans]'s skus. The store may leave skus out or answer
 * with others, so callers match the answer against the sku they asked for.
 */
fun interface PlanFetcher {
    suspend fun fetchPlans(skus: List<String>): List<OfferItem>
}
