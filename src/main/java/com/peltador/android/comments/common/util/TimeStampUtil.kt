package com.peltador.android.comments.common.util

import android.app.Application
import com.peltador.android.comments.common.R
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Provider

/**
 * Turns the time a comment was accepted into the label shown beside it: "just now", minutes, hours
 * or days ago, and the date for anything older than a week.
 */
class TimeStampUtil(
    private val context: Application,
    private val currentDate: Provider<Instant>,
    private val zoneId: Provider<ZoneId>,
) {

    /**
     * [acceptedAt] is the raw value of the comment's DateTime field: an ISO-8601 string or epoch
     * seconds (or milliseconds). A missing or unreadable value gives "".
     */
    fun format(acceptedAt: Any?): String {
        val accepted = toInstant(acceptedAt) ?: return ""
        val age = Duration.between(accepted, currentDate.get())
        return when {
            age.toMinutes() < 1 -> context.getString(R.string.dt_just_now)
            age.toMinutes() < MINUTES_PER_HOUR -> context.getString(R.string.dt_minute_ago_format, age.toMinutes())
            age.toHours() < HOURS_PER_DAY -> context.getString(R.string.dt_hour_ago_format, age.toHours())
            age.toDays() < DAYS_PER_WEEK -> context.getString(R.string.dt_day_ago_format, age.toDays())
            else -> DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(accepted.atZone(zoneId.get()))
        }
    }

    private fun toInstant(value: Any?): Instant? = when (value) {
        is Instant -> value
        is Number -> fromEpoch(value.toLong())
        is String -> runCatching { Instant.parse(value) }.getOrNull()
            ?: runCatching { OffsetDateTime.parse(value).toInstant() }.getOrNull()
            ?: value.toLongOrNull()?.let(::fromEpoch)
        else -> null
    }

    // Values below this are seconds since the epoch; above it, milliseconds.
    private fun fromEpoch(value: Long): Instant =
        if (value < EPOCH_MILLIS_THRESHOLD) Instant.ofEpochSecond(value) else Instant.ofEpochMilli(value)

    private companion object {
        const val MINUTES_PER_HOUR = 60
        const val HOURS_PER_DAY = 24
        const val DAYS_PER_WEEK = 7
        const val EPOCH_MILLIS_THRESHOLD = 100_000_000_000L
    }
}
