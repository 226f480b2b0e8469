/*
 * Fixed playback speed choices, each holding its rate multiplier, in ascending order from 0.8 to
 * 3.0.
 */
package com.peltador.android.listen.core.ui.playbackspeed

enum class PlaybackSpeedEnum(val times: Float) {
    SPEED_08(0.8f),
    SPEED_1(1.0f),
    SPEED_12(1.2f),
    SPEED_15(1.5f),
    SPEED_18(1.8f),
    SPEED_2(2.0f),
    SPEED_25(2.5f),
    SPEED_3(3.0f),
}
