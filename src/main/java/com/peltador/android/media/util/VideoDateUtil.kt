package com.peltador.android.media.util

import java.util.Locale
import java.util.concurrent.TimeUnit

/** Formats video lengths for the video cards. */
object VideoDateUtil {
    /** [durationMs] as minutes and zero-padded seconds ("2:05"), with hours in front when it has any ("1:02:05"). */
    @JvmStatic
    fun getDurationString(durationMs: Long): String {
        val total = TimeUnit.MILLISECONDS.toSeconds(durationMs)
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val seconds = total % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%d:%02d", minutes, seconds)
    }
}
