package com.peltador.android.watch.feed.data

import com.peltador.android.logging.NYTLogger

enum class VideoType(val key: String) {
    VIDEO_1080P_MP4("video_1080p_mp4"),
    VIDEO_720P_MP4("video_720p_mp4"),
    VIDEO_480P_MP4("video_480p_mp4"),
    VIDEO_360P_MP4("video_360p_mp4"),
    VIDEO_240P_MP4("video_240p_mp4"),
    HLS("hls"),
    HLS_FMP4("hlsfmp4"),
    HLS_MOBILE("hls_mobile"),
    HLS_FMP4_MOBILE("hlsfmp4_mobile"),
    SYNDICATION("syndication"),
    SYNDICATION_MOBILE("syndication_mobile"),
    VIDEO_1080P_MP4_MOBILE("video_1080p_mp4_mobile"),
    VIDEO_720P_MP4_MOBILE("video_720p_mp4_mobile"),
    VIDEO_480P_MP4_MOBILE("video_480p_mp4_mobile"),
    VIDEO_360P_MP4_MOBILE("video_360p_mp4_mobile"),
    VIDEO_240P_MP4_MOBILE("video_240p_mp4_mobile"),
    VIDEO_480P_WEBM("video_480p_webm"),
    VIDEO_480P_WEBM_MOBILE("video_480p_webm_mobile"),
    /**
     * The key "unknown" maps here without a warning; any other unmatched key, including an empty
     * string, also lands here but is logged.
     */
    UNKNOWN("unknown");

    companion object {
        /**
         * The rendition types the watch feed prefers, most wanted first: progressive MP4 in
         * portrait-friendly sizes (these preload by url), then the HLS streams.
         */
        fun forYouPriority(): List<VideoType> = listOf(
            VIDEO_720P_MP4_MOBILE, VIDEO_720P_MP4, VIDEO_480P_MP4_MOBILE, VIDEO_480P_MP4,
            VIDEO_360P_MP4_MOBILE, VIDEO_360P_MP4, HLS_FMP4_MOBILE, HLS_MOBILE, HLS_FMP4, HLS,
        )

        /** The rendition types other feeds prefer, most wanted first: the HLS streams, then MP4. */
        fun defaultPriority(): List<VideoType> = listOf(
            HLS_FMP4_MOBILE, HLS_MOBILE, HLS_FMP4, HLS,
            VIDEO_720P_MP4_MOBILE, VIDEO_720P_MP4, VIDEO_480P_MP4_MOBILE, VIDEO_480P_MP4,
        )

        // Unrecognized keys are logged and mapped to UNKNOWN
        fun fromKey(value: String): VideoType {
            // Matching is exact and case-sensitive, so "HLS" or "hls " does not match HLS.
            var type = entries.firstOrNull { it.key == value }
            if (type == null) {
                NYTLogger.warn("Warning: Unrecognized video type: $value")
                type = UNKNOWN
            }
            return type
        }
    }
}
