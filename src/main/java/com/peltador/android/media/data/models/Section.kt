/*
 * Moshi-parsed section pairing the JSON key display_name, read into displayName, with content;
 * both may be null.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Section(@Json(name = "display_name") val displayName: String?,
                   val content: String?)
