/*
 * Describes one show episode as an immutable, serializable value holding its text, media links,
 * duration and publish time.
 */
package com.peltador.android.shows.domain.model

import kotlinx.serialization.Serializable

/**
 * When decoding, properties without defaults must be present, even nullable ones like headline,
 * imageUrl and durationSeconds; properties with defaults may be left out.
 */
@Serializable
data class ShowEpisode(
    val uri: String,
    val headline: String?,
    val summary: String? = null,
    val url: String? = null,
    val imageUrl: String?,
    val durationSeconds: Long?,
    val fileUrl: String? = null,
    val audioUri: String? = null,
    val sourceId: String? = null,
    val teaserVideoUrl: String? = null,
    val hasVideo: Boolean,
    val oakOverride: ShowsTabOverride? = null,
    val firstPublishedEpochMillis: Long? = null,
)
