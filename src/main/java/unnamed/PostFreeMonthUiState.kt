package unnamed

/**
 * The post-free-month offer as the screen shows it: the configuration's copy (the terms as HTML),
 * the store's offer with its price, and the product it is made on.
 */
data class PostFreeMonthUiState(
    val title: String,
    val subtitle: String,
    val badgeText: String,
    val formattedPrice: ProductOffer,
    val ctaText: String,
    val dismissButtonText: String,
    val disclaimerTermsHtml: String,
    val skuDetails: SkuOfferDetails,
)
