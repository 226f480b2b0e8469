package com.peltador.android.media.util

/**
 * Video helpers shared by the players.
 */
object VideoUtil {

    /**
     * Which rendition of a video to play, from the lowest bit rate to the highest.
     */
    enum class VideoRes {
        LOW,
        MEDIUM,
        HIGH,
    }
}
