package com.peltador.android.api.cms

import java.util.Locale
import java.util.concurrent.TimeUnit

interface VideoAsset : Asset {
    val video: Video?

    val channel: String get() = video?.channel.orEmpty()

    val show: String get() = video?.show.orEmpty()

    val isLive: Boolean get() = video?.isLive ?: false

    val isVertical: Boolean get() = video?.isVertical ?: false

    /** Length in milliseconds. */
    val videoDuration: Long get() = video?.duration ?: 0L

    /**
     * The length as minutes and zero-padded seconds, e.g. "2:05"; minutes are not capped at 60.
     */
    val videoDurationFormatted: String
        get() {
            val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(videoDuration)
            return String.format(Locale.US, "%d:%02d", totalSeconds / 60, totalSeconds % 60)
        }

    fun is360Video(): Boolean = video?.is360 ?: false

    fun playlist(): Video.Playlist? = video?.playlist

    fun contentSeries(): ContentSeries? = video?.contentSeries

    /**
     * The URL of the HLS rendition (a .m3u8 stream), or null when the video has none.
     */
    fun hlsUrl(): String? = video?.renditions
        ?.firstOrNull { it.url.substringBefore('?').endsWith(HLS_EXTENSION, ignoreCase = true) }
        ?.url

    companion object {
        private const val HLS_EXTENSION = ".m3u8"
    }
}
