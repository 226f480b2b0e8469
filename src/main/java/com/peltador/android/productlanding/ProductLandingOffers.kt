package com.peltador.android.productlanding

/** What the landing page's price bar shows: prices still loading, no offer, or both plans. */
sealed class ProductLandingOffers {
    object Loading : ProductLandingOffers()

    /** The store gave no prices for the page's plans. */
    object Empty : ProductLandingOffers()

    data class Loaded(val monthly: PricingModel, val annual: PricingModel) : ProductLandingOffers()
}
