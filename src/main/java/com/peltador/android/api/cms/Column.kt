/*
 * Column data with optional display and plain names plus a picture flag defaulting to false.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Column(
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("show_picture") val isShowPicture: Boolean = false,
    val name: String? = null
)
