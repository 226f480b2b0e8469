package com.peltador.android.shows.domain.model

import kotlinx.serialization.Serializable

/**
 * A show with its optional latest episode, episode list, schedule text and
 * carousel item count. Properties with defaults may be absent when decoding.
 */
@Serializable
data class ShowItem(
    val name: String,
    val uri: String,
    val url: String,
    val summary: String?,
    val imageUrl: String,
    val isFeatured: Boolean,
    val sortWeight: Int,
    val latestEpisode: ShowEpisode? = null,
    val episodes: List<ShowEpisode> = emptyList(),
    val scheduleDescription: String? = null,
    val carouselItemCount: Int? = null,
)
