/*
 * Enumerates the preview playback events, each paired with the eventName string it exposes.
 */
package com.peltador.android.shows.implementation.et2

internal enum class ShowsPreviewEvent(val eventName: String) {
    AUTO_PLAY("shows-tab-preview-auto-play"),
    PAUSE("pause"),
    THREE_SECONDS_CONSUMED("3-seconds-consumed"),
    MUTE("mute"),
    UNMUTE("unmute"),
}
