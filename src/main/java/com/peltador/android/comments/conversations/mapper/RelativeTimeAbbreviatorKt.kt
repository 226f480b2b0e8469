@file:JvmName("RelativeTimeAbbreviatorKt")

package com.peltador.android.comments.conversations.mapper

import java.util.Locale

import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Shortens relative comment timestamps to an abbreviated form:
 * "15 minutes ago" -> "15m ago", "1 hour ago" -> "1h ago".
 * Non-matching strings (e.g. "Jan 02, 2024", "2 days, 3 hrs ago") pass through unchanged.
 */
private val RELATIVE_TIME_REGEX =
    Regex(
        pattern = """^(\d+)\s+(minute|hour|day)s?\s+ago$""",
        option = RegexOption.IGNORE_CASE,
    )

private val UNIT_ABBREVIATIONS =
    mapOf(
        "minute" to "m",
        "hour" to "h",
        "day" to "d",
    )

internal fun String.abbreviateRelativeTime(): String {
    val match =
        RELATIVE_TIME_REGEX.find(this) ?: return this
    val count = match.groupValues[1]
    // Lowercased with Locale.ROOT because the regex ignores case but the map keys are lowercase,
    // so "Hours" looks up "hour".
    val unitAbbreviation =
        UNIT_ABBREVIATIONS[match.groupValues[2].lowercase(Locale.ROOT)] ?: return this
    // For example, "3 Days ago" becomes "3d ago"; the digits are copied unchanged.
    return count + unitAbbreviation + " ago"
}
