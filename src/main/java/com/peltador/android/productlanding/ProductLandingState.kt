/*
 * The screen is idle, loading, or showing monthly and annual price buttons with optional savings
 * text.
 */
package com.peltador.android.productlanding

sealed class ProductLandingState {
    object Idle : ProductLandingState()
    object Loading : ProductLandingState()
    data class Buttons(
        val monthly: PricingModel,
        val annual: PricingModel,
        val saveText: String?
    ) : ProductLandingState()
}
