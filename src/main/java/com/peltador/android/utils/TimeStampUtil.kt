package com.peltador.android.utils

import android.app.Application
import android.content.res.Resources
import android.text.format.DateUtils
import com.peltador.android.R
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Turns the time of a story, a save or a refresh into the label shown beside it: "just now",
 * minutes, hours or days ago, and the date for anything older than a week.
 */
class TimeStampUtil @Inject constructor(
    private val context: Application,
) {

    /**
     * FULL is the label drawn on screen; A11Y is the spelled-out text a screen reader announces.
     */
    enum class RelativeTimestampType { FULL, A11Y }

    // Labels come from these resources and dates are written in this locale; the locale manager
    // replaces both when the app's language changes.
    private var resources: Resources = context.resources
    private var locale: Locale = Locale.getDefault()

    /** From now on, labels come from [resources] and dates are written in [locale]. */
    fun updateLocale(resources: Resources, locale: Locale) {
        this.resources = resources
        this.locale = locale
    }

    fun format(instant: Instant): String = relativeTimestamp(instant, RelativeTimestampType.FULL)

    fun relativeTimestamp(instant: Instant, type: RelativeTimestampType): String {
        val now = Instant.now()
        return when (type) {
            RelativeTimestampType.FULL -> fullLabel(instant, now)
            RelativeTimestampType.A11Y -> DateUtils.getRelativeTimeSpanString(
                instant.toEpochMilli(),
                now.toEpochMilli(),
                DateUtils.MINUTE_IN_MILLIS,
            ).toString()
        }
    }

    /** The label of a widget's or a feed's last refresh at [instant]. */
    fun formatLastUpdated(instant: Instant): String = format(instant)

    /** The screens' name of [formatLastUpdated]. */
    fun formatTimeStamp(instant: Instant): String = formatLastUpdated(instant)

    /** [time] is in [unit] since the epoch. */
    fun formatTime(time: Long, unit: TimeUnit): String = format(Instant.ofEpochMilli(unit.toMillis(time)))

    /** [time] is in [unit] since the epoch. */
    fun formatTimestamp(time: Long, unit: TimeUnit): String = formatTime(time, unit)

    private fun fullLabel(instant: Instant, now: Instant): String {
        val age = Duration.between(instant, now)
        return when {
            age.toMinutes() < 1 -> resources.getString(R.string.dt_just_now)
            age.toMinutes() < MINUTES_PER_HOUR -> resources.getString(R.string.dt_minute_ago_format, age.toMinutes())
            age.toHours() < HOURS_PER_DAY -> resources.getString(R.string.dt_hour_ago_format, age.toHours())
            age.toDays() < DAYS_PER_WEEK -> resources.getString(R.string.dt_day_ago_format, age.toDays())
            else -> DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).format(instant.atZone(ZoneId.systemDefault()))
        }
    }

    private companion object {
        const val MINUTES_PER_HOUR = 60
        const val HOURS_PER_DAY = 24
        const val DAYS_PER_WEEK = 7
    }
}
