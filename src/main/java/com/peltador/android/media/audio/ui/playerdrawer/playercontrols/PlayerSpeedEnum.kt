/*
 * Lists the playback speeds offered by the speed control. Each entry pairs a rate multiplier with
 * its spoken label, button text and drawable.
 */
package com.peltador.android.media.audio.ui.playerdrawer.playercontrols

import androidx.annotation.DrawableRes

import com.peltador.android.media.R

/**
 * The entries are declared in ascending speed order from 0.8 to 3, so their ordinals rise with
 * speed.
 */
internal enum class PlayerSpeedEnum(
    val contentDescription: String,
    val buttonSpeed: Float,
    val speedButtonText: String,
    @param:DrawableRes @field:DrawableRes val speedDrawable: Int,
) {
    SPEED_POINT_8("Playback Speed .8", 0.8f, ".8x", R.drawable.audio_playback_speed_08),
    /**
     * The 1.0 multiplier, which is normal playback rate.
     */
    DEFAULT("Playback Speed 1", 1.0f, "1x", R.drawable.audio_playback_speed_1),
    SPEED_1_POINT_2("Playback Speed 1.2", 1.2f, "1.2x", R.drawable.audio_playback_speed_1_2),
    SPEED_1_POINT_5("Playback Speed 1.5", 1.5f, "1.5x", R.drawable.audio_playback_speed_1_5),
    SPEED_1_POINT_8("Playback Speed 1.8", 1.8f, "1.8x", R.drawable.audio_playback_speed_1_8),
    SPEED_2("Playback Speed 2", 2f, "2x", R.drawable.audio_playback_speed_2),
    SPEED_2_POINT_5("Playback Speed 2.5", 2.5f, "2.5x", R.drawable.audio_playback_speed_2_5),
    SPEED_3("Playback Speed 3", 3f, "3x", R.drawable.audio_playback_speed_3);
}
