/*
 * Pairs a URL with the file name it belongs to, both required JSON strings.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class PresignedUrlDetail(
        @field:Json(name = "url")
        val url: String,
        @field:Json(name = "filename")
        val filename: String
)
