package com.peltador.android.hybrid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * The JSON keys differ from the property names, so renaming a property leaves the wire format
 * unchanged.
 */
@JsonClass(generateAdapter = true)
data class HybridTcfInfo(
    @Json(name = "fides_string") val tcString: String?,
    // By default we will not allow CMP to show fides_disable_banner="true" argument
    @Json(name = "fides_disable_banner") val shouldFidesDisableBanner: Boolean = true
)
