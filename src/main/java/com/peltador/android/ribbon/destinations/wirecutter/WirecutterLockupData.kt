/*
 * Holds serializable lockup fields; only algos has a default, so it alone may be omitted when
 * decoding.
 */
package com.peltador.android.ribbon.destinations.wirecutter

import kotlinx.serialization.Serializable

@Serializable
data class WirecutterLockupData(
    val url: String?,
    val uri: String,
    val headline: String,
    val summary: String?,
    val media: String?,
    val photoCredit: String?,
    val algos: Map<String, String>? = null,
)
