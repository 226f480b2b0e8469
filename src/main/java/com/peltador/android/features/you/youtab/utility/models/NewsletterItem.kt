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
)
