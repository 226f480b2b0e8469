/*
 * Holds one push delivery analytics event as an immutable value that Moshi serializes;
 * lastSessionId and sendId are the only optional fields, defaulting to null.
 */
package com.peltador.android.internal.pushmessaging.analytics.api

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class PushDeliveryEvent(
    val clientTimestamp: Long,
    val sourceApp: String,
    val eventSubtype: String,
    val eventId: String,
    val library: String,
    val how: String,
    val deviceType: String,
    val pushToken: String,
    val agentId: String,
    val lastSessionId: String? = null,
    val sendId: String? = null,
    val campaignId: String,
    val eventTzId: String
)
