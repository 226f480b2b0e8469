package com.peltador.android.growthui.regibundle.models.remoteconfig

import com.squareup.moshi.JsonClass

/**
 * Subscription copy and SKU of the regibundle remote config; texts default to empty.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionData(
    val header: String = "",
    val text: String = "",
    val buttonText: String = "",
    val hoursBetweenRecurrence: Int = 0,
    val sku: String = ""
)
