package com.peltador.android.media.performance

/** Why a "waiting to play" span of the media player was opened; [value] is the span attribute. */
enum class SpanStartReason(val value: String) {
    PlayRequested("play_requested"),
    Buffering("buffering"),
    Seek("seek"),
    PlayRateChanged("play_rate_changed"),
}
