package com.peltador.android.media.audio.podcast

/**
 * A named link of a podcast: an image rendition of the series art, or one of the series' own items
 * (PodcastEpisodeMapper and SeriesItems build it). Not the ad source of `unnamed.Source`, which got
 * the same short name.
 */
data class Source(val name: String, val url: String)
