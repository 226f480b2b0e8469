/*
 * Caption data: optional full text and a hide flag Gson maps from hide_caption_hp.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Caption(
    val full: String? = null,
    @SerializedName("hide_caption_hp") val shouldHideCaption: Boolean = false
)
