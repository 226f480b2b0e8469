/*
 * Pairs an encoded string with a free-form value map for Moshi JSON serialization.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class UserGPPData(
    val encodedString: String,
    val mobileData: Map<String, Any>,
)
