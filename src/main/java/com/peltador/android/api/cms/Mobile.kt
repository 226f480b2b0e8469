/*
 * Holds a nullable url and two flags that default to false when absent from JSON.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Mobile(
    val embedded: Boolean = false,
    @SerializedName("include_in_compatible_apps")
    val includeInCompatibleApps: Boolean = false,
    val url: String?
)
