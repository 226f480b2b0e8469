/*
 * Playlist metadata: every field is nullable, and id and display_name are mapped from their JSON
 * keys.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistInfo(
        @Json(name = "id") val idValue: Long?,
        val headline: String?,
        val url: String?,
        @Json(name = "display_name") val displayName: String?
)
