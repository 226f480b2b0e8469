/*
 * Parses where a video title is shown from exact lowercase text and returns null for anything
 * else, including null.
 */
package com.peltador.android.home.ui.styles

enum class VideoTitle {
    OVERLAY,
    HEADLINE;

    companion object {
        fun parse(s: String?): VideoTitle? =
            when (s) {
                "overlay" -> OVERLAY
                "headline" -> HEADLINE
                else -> null
            }
    }
}
