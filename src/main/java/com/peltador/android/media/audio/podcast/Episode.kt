package com.peltador.android.media.audio.podcast

import com.peltador.android.utils.TimeDuration

/**
 * One podcast episode as the podcast screens show it (PodcastEpisodeMapper builds it from the
 * podcast query): its headline and summary, its first-published day formatted for display, the audio
 * file, the series image and title, its length, and the series' links shared by every episode of the
 * series.
 */
data class Episode(
    val title: String,
    val description: String?,
    val date: String?,
    val audioUrl: String?,
    val imageUrl: String?,
    val podcastTitle: String,
    val duration: TimeDuration,
    val seriesItems: List<Source>,
)
