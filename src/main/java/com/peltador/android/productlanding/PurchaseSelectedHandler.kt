/*
 * Forwards a selected Register SKU straight to the activity's onPurchaseSelected, and can be
 * called like a function.
 */
package com.peltador.android.productlanding

private class PurchaseSelectedHandler(private val activity: ProductLandingActivity) {
    operator fun invoke(registerSku: String) {
        activity.onPurchaseSelected(registerSku)
    }
}
