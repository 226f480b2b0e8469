/*
 * Holds a playlist with a numeric id read from the JSON key id, an optional title and its video
 * items.
 */
package com.peltador.android.media.vrvideo.ui.viewmodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistItem(
    @Json(name = "id") val idValue: Long,
    val title: String?,
    val videoItems: List<VrItem>
)
