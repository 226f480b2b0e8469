/*
 * Holds one opinion article's display and tracking fields as an immutable value that
 * kotlinx.serialization can encode and decode.
 */
package com.peltador.android.ribbon.destinations.opinions

import kotlinx.serialization.Serializable

/**
 * Callers must pass kicker, title, URL and URI, even a null kicker; the other fields default to
 * null.
 */
@Serializable
data class OpinionItemLockupData(
    val kicker: String?,
    val articleTitle: String,
    val articleUrl: String,
    val articleUri: String,
    val imageUrl: String?,
    val timestamp: String? = null,
    val summary: String? = null,
    val photoCredit: String? = null,
    val trackingParams: Map<String, String>? = null
)
