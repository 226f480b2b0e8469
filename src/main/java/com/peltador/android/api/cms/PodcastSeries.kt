/*
 * A podcast series: its names and texts, subscribe links and image; id defaults to 0.
 */
package com.peltador.android.api.cms

data class PodcastSeries(
    val id: Long = 0L,
    val name: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val summary: String? = null,
    val seriesId: String? = null,
    val subscribeUrls: List<SubscribeUrl>? = null,
    val image: ImageAsset? = null,
)
