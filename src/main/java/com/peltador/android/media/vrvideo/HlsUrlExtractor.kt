package com.peltador.android.media.vrvideo

import com.peltador.android.api.cms.VideoAsset

/** The stream a 360° video plays: its HLS rendition. */
object HlsUrlExtractor {
    /** The URL of [video]'s HLS rendition, or null when it has none. */
    @JvmStatic
    fun findHlsUrl(video: VideoAsset): String? = video.hlsUrl()
}
