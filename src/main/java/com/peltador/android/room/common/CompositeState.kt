/*
 * Converts a playback state between its integer code, its string name and an enum constant in both
 * directions. Any code or name not listed, including 0 and "UNKNOWN", falls through to UNKNOWN.
 */
package com.peltador.android.room.common

enum class CompositeState(val state: Int, val value: String) {
    PAUSED(2, "PAUSED"),
    BUFFERING(6, "BUFFERING"),
    PLAYING(3, "PLAYING"),
    STOPPED(1, "STOPPED"),
    UNKNOWN(0, "UNKNOWN");

    companion object {
        fun fromState(state: Int): CompositeState = when (state) {
            1 -> STOPPED
            2 -> PAUSED
            3 -> PLAYING
            6 -> BUFFERING
            else -> UNKNOWN
        }

        /**
         * Names match exactly and case-sensitively, so "paused" yields UNKNOWN.
         */
        fun fromValue(value: String): CompositeState = when (value) {
            "PAUSED" -> PAUSED
            "STOPPED" -> STOPPED
            "PLAYING" -> PLAYING
            "BUFFERING" -> BUFFERING
            else -> UNKNOWN
        }
    }
}
