package com.peltador.android.features.you.youtab.utility.models

import kotlinx.serialization.Serializable

/**
 * Property names become serialized keys; only productIconUrl may be null.
 */
@Serializable
data class NewsletterItem(
    val productCode: String,
    val productName: String,
    val productIconUrl: String?,
    val latestNewsletterUrl: String,
    val activationEntitlements: List<String>,
    val isSubscribed: Boolean = false,
    val description: String? = null,
) {
    /**
     * A newsletter as the subscriptions query answers it: its id is the product code, its slug the
     * product name, its landing page the newsletter url; it has no icon or entitlements.
     */
    constructor(
        id: String,
        slugName: String,
        isSubscribed: Boolean,
        landingUrl: String,
        description: String?,
    ) : this(id, slugName, null, landingUrl, emptyList(), isSubscribed, description)
}
