/*
 * Video details: channel, show, length in milliseconds, the live, vertical and 360 flags,
 * renditions, playlist and series.
 */
package com.peltador.android.api.cms

data class Video(
    val channel: String? = null,
    val show: String? = null,
    /** Length in milliseconds. */
    val duration: Long = 0L,
    val isLive: Boolean = false,
    val isVertical: Boolean = false,
    val is360: Boolean = false,
    val renditions: List<Rendition>? = null,
    val playlist: Playlist? = null,
    val contentSeries: ContentSeries? = null,
) {
    /**
     * The playlist a video belongs to; every field is optional.
     */
    data class Playlist(
        val id: Long? = null,
        val uri: String? = null,
        val headline: String? = null,
    )
}
