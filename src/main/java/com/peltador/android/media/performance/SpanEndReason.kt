package com.peltador.android.media.performance

/** Why a "waiting to play" span of the media player was closed; [value] is the span attribute. */
enum class SpanEndReason(val value: String) {
    Played("played"),
    Paused("paused"),
    Error("error"),
    Timeout("timeout"),
}
