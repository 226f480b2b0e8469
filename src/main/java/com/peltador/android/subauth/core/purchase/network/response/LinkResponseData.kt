/*
 * Holds the optional subscription id, read from the JSON key subscription_id, which is null when
 * the key is absent.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal class LinkResponseData {
    @Json(name = "subscription_id") var subscriptionId: String? = null
}
