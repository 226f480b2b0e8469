package unnamed

/**
 * The offer the store makes on a product, with its price as the store formats it: the product's
 * primary offer, a secondary one when it has no primary offer, or none.
 */
sealed class ProductOffer {
    data class Primary(val formattedPrice: String) : ProductOffer()

    data class Secondary(val formattedPrice: String) : ProductOffer()

    data object NoOffer : ProductOffer()
}
