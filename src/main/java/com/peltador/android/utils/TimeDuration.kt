package com.peltador.android.utils

import com.squareup.moshi.JsonClass
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A duration paired with its time unit; durations in different units compare by value.
 */
@JsonClass(generateAdapter = true)
class TimeDuration(val duration: Long, val unit: TimeUnit) : Comparable<TimeDuration> {

    companion object {
        private val ZERO = TimeDuration(0L, TimeUnit.MILLISECONDS)
    }

    /**
     * Converts to the finer unit (lower TimeUnit ordinal). For example, 1 SECONDS against 1000
     * MILLISECONDS becomes 1000 vs 1000, so they are equal.
     */
    override fun compareTo(other: TimeDuration): Int = when {
        unit < other.unit -> {
            duration.compareTo(other.convertTo(unit))
        }
        unit > other.unit -> {
            convertTo(other.unit).compareTo(other.duration)
        }
        else -> {
            duration.compareTo(other.duration)
        }
    }

    override fun equals(other: Any?) = if (other !is TimeDuration) false else compareTo(other) == 0

    fun convertTo(asWhat: TimeUnit): Long = asWhat.convert(duration, unit)

    /** The same as [convertTo], under the name the 360 video views call. */
    fun convert(asWhat: TimeUnit): Long = convertTo(asWhat)

    /**
     * Hashes the millisecond value, so equal durations in different units share a hash.
     */
    override fun hashCode(): Int = unit.toMillis(duration).toInt()

    override fun toString(): String = "$duration ${unit.name.lowercase(Locale.getDefault())}"
}
