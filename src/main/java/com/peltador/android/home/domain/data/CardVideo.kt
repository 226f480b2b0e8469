/*
 * Describes a video card's playback sources, renditions and descriptive details, and overrides the
 * parent's image with a nullable CardImage; JsonClass asks Moshi's codegen for an adapter.
 */
package com.peltador.android.home.domain.data

import com.peltador.android.media.util.VideoUtil
import com.squareup.moshi.JsonClass
import type.Sensitivity
import type.VideoProductionType

@JsonClass(generateAdapter = true)
data class CardVideo(
    val uri: String,
    val isLive: Boolean,
    val is360: Boolean,
    val duration: Int,
    val dfp: Map<String, String>?,
    val mediaUrl: String,
    val sectionName: String?,
    val sensitivity: Sensitivity?,
    val playlistName: String?,
    val playlistId: Long?,
    val aspectRatio: String,
    val title: String?,
    val liveUrls: List<String>,
    val renditions: List<CardVideoRendition>,
    val bylines: List<String?>,
    val franchise: String,
    val shortUrl: String,
    val id: String,
    override val image: CardImage?,
    val cinemagraph: Boolean,
    val productionType: VideoProductionType,
    val transcript: String,
    val videoRes: VideoUtil.VideoRes
) : CardMedia() {

    /**
     * Returns true only when isLive is set and the first live URL exists and is non-empty. An
     * empty list or an empty first entry gives false, and later entries are never checked.
     */
    fun hasLiveUrl(): Boolean {
        return isLive && !liveUrls.getOrNull(0).isNullOrEmpty()
    }
}
