package unnamed

/**
 * Reads the store's details of subscription products: for each of [fetch]'s skus the store sells,
 * one [SkuOfferDetails] with the offer it makes on it. Skus the store does not know are left out.
 */
interface SkuDetailsFetcher {
    suspend fun fetch(skus: List<String>): List<SkuOfferDetails>
}

/** One store product: its [sku] and the offer the store makes on it. */
class SkuOfferDetails(
    val sku: String,
    private val offer: ProductOffer,
) {
    fun productOffer(): ProductOffer = offer
}
