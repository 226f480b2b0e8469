/*
 * Holds one recommended item as a kotlinx-serialization data class, grouping show details,
 * playback links, image sizes, video snippet links and two optional overrides.
 */
package com.peltador.android.shows.domain.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, null for most and false for hasVideo, so decoding still succeeds
 * when the payload omits any key, and readers must handle each absent value themselves.
 */
@Serializable
data class AlgoRecContent(
    val headline: String? = null,
    val summary: String? = null,
    val kicker: String? = null,
    val showName: String? = null,
    val showUri: String? = null,
    val showUrl: String? = null,
    val showArtworkUrl: String? = null,
    val brandColor: String? = null,
    val darkModeColor: String? = null,
    val scheduleDescription: String? = null,
    val showFrequency: String? = null,
    val publishDate: String? = null,

    val url: String? = null,
    val fileUrl: String? = null,
    val audioUri: String? = null,
    val durationSeconds: Long? = null,

    val sourceId: String? = null,
    val assetType: String? = null,

    val imageSquareUrl: String? = null,
    val imageWideUrl: String? = null,
    val imageVerticalUrl: String? = null,

    val snippetVideoUrl: String? = null,
    val snippetVideoUri: String? = null,
    val teaserVideoUrl: String? = null,
    val hasVideo: Boolean = false,

    val curatorOverride: ShowsTabOverride? = null,
    val oakOverride: ShowsTabOverride? = null,
)
