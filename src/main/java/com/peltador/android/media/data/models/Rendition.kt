/*
 * Moshi-parsed rendition with pixel dimensions; JSON key videoencoding fills videoCodec, and the
 * text fields may be null.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rendition(val url: String?,
                     val width: Int,
                     val height: Int,
                     @Json(name = "videoencoding") val videoCodec: String?,
                     val type: String?)
