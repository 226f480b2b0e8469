/*
 * Playlist with optional headline, id read from JSON key "id", and list of video ids.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Playlist(
        val headline: String?,
        @Json(name = "id") val idValue: Long,
        val videos: List<Long>
)
