package com.peltador.android.media.audio.podcast

/**
 * What the podcast fetcher is built with: whether the app runs against the secondary (staging)
 * environment, fixed when the app component builds the config.
 */
data class PodcastFetcherConfig(val isSecondaryEnvironment: Boolean)
