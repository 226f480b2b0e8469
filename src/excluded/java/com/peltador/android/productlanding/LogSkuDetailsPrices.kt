/*
 * Logs the SKU and its price for each loaded SKU, through NYTLogger.d.
 */
package com.peltador.android.productlanding

import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetailsWithPrice
import unnamed.SkuDetailsState

private class LogSkuDetailsPrices private constructor() : (SkuDetailsState) -> Unit {
    override fun invoke(e: SkuDetailsState) {
        // Any state other than Loaded is ignored, so nothing is logged until the details have
        // loaded.
        if (e is SkuDetailsState.Loaded) {
            e.skus().forEach {
                // Each SKU is wrapped in StoreFrontProductDetailsWithPrice only to read its price
                // for the message.
                NYTLogger.d("Details are: sku ${it.sku()} with price ${StoreFrontProductDetailsWithPrice(it).price()}")
            }
        }
    }

    internal companion object {
        val instance = LogSkuDetailsPrices()
    }
}
