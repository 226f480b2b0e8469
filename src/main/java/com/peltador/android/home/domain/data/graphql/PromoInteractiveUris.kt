/*
 * Recognises a fixed set of promo uris by exact string match, with a smaller set for carousels.
 */
package com.peltador.android.home.domain.data.graphql

/**
 * The standard uri for the interactive promo cards.
 */
object PromoInteractiveUris {
    /**
     * The full set checked by isPromoUri.
     */
    private val promoUris = listOf(
        "nyt://promo/f80e4936-99d9-57a0-93cf-5f0f4624c077",
        "nyt://promo/8a85049b-864d-5429-a9d4-f1f327fdc7ad",
        "nyt://promo/de77aa1f-e2a1-57ff-b82b-a5a421911479",
        "nyt://promo/0f99bc76-8292-52c9-bcff-1e536d4887ba",
        "nyt://promo/1eb62090-f982-5f03-b796-d32fead128bd",
        "nyt://promo/560676a7-2309-52b5-b21a-d682a0abec22",
        "nyt://promo/aa3d3896-432e-5763-8a36-4215a590aa2a",
        "nyt://promo/ba8d369b-beb4-570f-ad26-9de5183298a8",
        "nyt://promo/e7ae0787-1e39-58a5-80e7-cf24bbc38668",
        "nyt://promo/ae0461a1-9138-5c52-9941-9c6e89616ccd"
    )

    /**
     * Every entry here also appears in promoUris, so any uri that passes isCarouselPromoUri also
     * passes isPromoUri.
     */
    private val carouselPromoUris = listOf(
        "nyt://promo/f80e4936-99d9-57a0-93cf-5f0f4624c077",
        "nyt://promo/8a85049b-864d-5429-a9d4-f1f327fdc7ad",
        "nyt://promo/de77aa1f-e2a1-57ff-b82b-a5a421911479",
        "nyt://promo/560676a7-2309-52b5-b21a-d682a0abec22",
        "nyt://promo/aa3d3896-432e-5763-8a36-4215a590aa2a",
        "nyt://promo/ba8d369b-beb4-570f-ad26-9de5183298a8"
    )

    /**
     * Membership is a linear, case-sensitive comparison of whole strings, so any extra query or
     * trailing character fails the match.
     */
    fun isPromoUri(interactiveUri: String): Boolean = interactiveUri in promoUris

    fun isCarouselPromoUri(interactiveUri: String): Boolean = interactiveUri in carouselPromoUris
}
