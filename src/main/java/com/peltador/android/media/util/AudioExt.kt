/*
 * Reads a media session's PlaybackStateCompat for the player UI: it extrapolates the live position
 * while playing, groups raw state codes into started, streaming, paused and stopped flags, and
 * maps them, or a cast flag, to a ControlButtonState. Millisecond durations are formatted as clock
 * strings.
 */
package com.peltador.android.media.util

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.media.audio.ui.ControlButtonState
import java.util.Locale

/**
 * While playing, the stored position is advanced by the time elapsed since the last update, times
 * the speed: position 10000, checked 2000 ms later at speed 1.5, gives 13000. Other states return
 * the stored position.
 */
fun PlaybackStateCompat.currentPlaybackPositionMs(): Long = when {
    state == PlaybackStateCompat.STATE_PLAYING -> SystemClock.elapsedRealtime().let { elapsedRealtime ->
        val timeDifference = elapsedRealtime - lastPositionUpdateTime
        position + (timeDifference * playbackSpeed)
    }.toLong()
    else -> position
}

fun Long.formatMillisecondsToTime(): String {
    // Whole hours come first, then minutes and seconds wrapped below 60: 3725000 gives 1:02:05,
    // while 125000 has no hour part and gives 2:05.
    val hours = this / (1000 * 60 * 60)
    val minutes = this / (1000 * 60) % 60
    val seconds = this / 1000 % 60
    return if (hours > 0)
        String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
    else
        String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
}

// -111 means no position was passed in
fun PlaybackStateCompat.getProgress(currentPosition: Long): Long =
    if (state == PlaybackStateCompat.STATE_PLAYING && currentPosition != -111L) {
        currentPosition
    } else {
        this.position
    }

/**
 * While casting, the cast flag alone decides, whatever the local state.
 */
fun PlaybackStateCompat.isPlaying(isCasting: Boolean, isCastPlaying: Boolean): Boolean = if (isCasting) {
    isCastPlaying
} else {
    state == PlaybackStateCompat.STATE_PLAYING
}

/**
 * A missing extras bundle or key counts as enabled.
 */
fun PlaybackStateCompat.isVideoRenditionEnabled(): Boolean = this.extras?.getBoolean("com.peltador.android.media.player.video_rendition_enabled", true) ?: true

val PlaybackStateCompat.isStarted: Boolean
    get() = state == PlaybackStateCompat.STATE_PLAYING
            || state == PlaybackStateCompat.STATE_PAUSED
            || state == PlaybackStateCompat.STATE_BUFFERING
            || state == PlaybackStateCompat.STATE_CONNECTING

val PlaybackStateCompat.isStreaming: Boolean
    get() = state == PlaybackStateCompat.STATE_PLAYING
            || state == PlaybackStateCompat.STATE_BUFFERING

val PlaybackStateCompat.isBuffering: Boolean
    get() = state == PlaybackStateCompat.STATE_BUFFERING

val PlaybackStateCompat.isPaused: Boolean
    get() = state == PlaybackStateCompat.STATE_PAUSED

val PlaybackStateCompat.isStopped: Boolean
    get() = state == PlaybackStateCompat.STATE_STOPPED
            || state == PlaybackStateCompat.STATE_ERROR
            || state == PlaybackStateCompat.STATE_NONE

/**
 * Cast playback wins; buffering, connecting and other states that are neither paused nor stopped
 * also show RESUMED.
 */
fun PlaybackStateCompat.toControlButtonState(isCastPlaying: Boolean = false): ControlButtonState = when {
    isCastPlaying -> ControlButtonState.RESUMED
    isPaused || isStopped -> ControlButtonState.PAUSED
    else -> ControlButtonState.RESUMED
}

/** [Long.formatMillisecondsToTime] as a call on [milliseconds]. */
@JvmName("formatMillisecondsAsTime")
fun formatMillisecondsToTime(milliseconds: Long): String = milliseconds.formatMillisecondsToTime()
