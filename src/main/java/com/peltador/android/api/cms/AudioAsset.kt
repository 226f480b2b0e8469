/*
 * Derives podcast and audio details from the asset's nullable audio. Every helper returns null, or
 * false for isPodcast, when the audio or its podcast series is missing. All the podcast helpers go
 * through podcastSeries.
 */
package com.peltador.android.api.cms

private const val SYNTHETIC_NARRATION_CONTENT_TYPE = "SYNTHETIC_NARRATION"

interface AudioAsset : Asset {
    val audio: Audio?

    fun podcastSeries(): PodcastSeries? = audio?.podcastSeries

    fun isPodcast(): Boolean = podcastSeries() != null

    /**
     * The asset counts as a podcast episode exactly when its audio has a podcast series.
     */
    override val isPodcastEpisode: Boolean get() = isPodcast()

    fun fileUrl(): String? = audio?.fileUrl

    /** The audio's length, in seconds, or null without audio. */
    fun durationInSeconds(): Long? = audio?.length

    /**
     * Prefers the series title and falls back to its name.
     */
    fun seriesName(): String? = podcastSeries()?.let { it.title ?: it.name }

    /**
     * Picks the first non-null crop in the order square320, thumbLarge, smallSquare168. If that
     * crop has a null url, the result is null and no later crop is tried.
     */
    fun seriesThumbUrl(): String? = podcastSeries()?.image?.image?.crops?.let { crops ->
        (crops.square320 ?: crops.thumbLarge ?: crops.smallSquare168)?.url
    }

    fun subscribeUrls(): List<SubscribeUrl>? = podcastSeries()?.subscribeUrls
}
