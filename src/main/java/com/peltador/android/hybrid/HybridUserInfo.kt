/*
 * Holds nullable user identifiers and an entitlement set for Moshi JSON. Only publisherProvidedID
 * is mutable, and the last three properties default to null.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class HybridUserInfo(
    val nytsCookie: String?,
    val regiId: String?,
    val pushToken: String?,
    val agentId: String? = null,
    val entitlements: Set<String>? = null,
    var publisherProvidedID: String? = null
)
