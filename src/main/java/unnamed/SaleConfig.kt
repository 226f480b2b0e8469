package unnamed

/**
 * The settings of a sale screen. [termsOfSaleBody] is the text above the terms links; null means
 * the app's own text.
 */
data class SaleConfig(
    val termsOfSaleBody: String? = null,
)
