package unnamed

import com.android.billingclient.api.e

fun e.getOffer(subscriptionId: String): String {
    return findOfferValue(this, subscriptionId)
}

/**
 * Returns the value of the first offer detail matching [subscriptionId], or an empty string.
 */
internal fun findOfferValue(e: e, subscriptionId: String): String {
    // Returns an empty string when g() is null or when no entry matches.
    val offerDetails = e.g() ?: return ""
    val product = offerDetails.find { it.b() == subscriptionId }
    return product?.d().orEmpty()
}
