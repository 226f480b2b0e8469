/*
 * Maps playback state to the FAB icon and label: RESUMED shows Pause, PAUSED shows Play.
 */
package com.peltador.android.media.audio.ui

import unnamed.DrawableIds5

enum class ControlButtonState(val resource: Int, val contentDescription: String) {
    RESUMED(DrawableIds5.audio_fab_pause, "Pause"),
    PAUSED(DrawableIds5.audio_fab_play, "Play")
}
