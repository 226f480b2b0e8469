/*
 * Holds the display price texts and the SKU for one purchase button.
 */
package com.peltador.android.productlanding

data class PricingModel(
    val buttonPrice: CharSequence,
    val captionPrice: CharSequence?,
    val sku: String
)
