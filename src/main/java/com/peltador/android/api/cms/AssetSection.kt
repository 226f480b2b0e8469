/*
 * Holds one named content section read from JSON; Gson maps the snake_case keys, and branded
 * defaults to false.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetSection(
        @SerializedName("display_name")
        var displayName: String?,
        var content: String?,
        @SerializedName("nyt_branded")
        var branded: Boolean = false
)
