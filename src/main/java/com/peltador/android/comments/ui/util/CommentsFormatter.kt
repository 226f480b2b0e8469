package com.peltador.android.comments.ui.util

import kotlin.math.roundToInt

/**
 * Counts up to 999 show as digits; 1000 becomes "1K".
 */
private const val MAX_COMMENT_COUNT = 999

/**
 * Format the comments count label.
 * For comments less then [MAX_COMMENT_COUNT] return the count, for greater statements use roundedCount()
 *
 * @param commentCount number of comments
 *
 * @return the rounded number of comments
 */
/** The same label, for a count read as the receiver. */
@JvmName("formatCommentCountOf")
fun Int.formatCommentCount(): String = formatCommentCount(this)

fun formatCommentCount(commentCount: Int): String {
    return if (commentCount > MAX_COMMENT_COUNT) {
        getRoundedCount(commentCount)
    } else {
        commentCount.toString()
    }
}

private fun getRoundedCount(commentsCount: Int): String {
    // Rounds to tenths of thousands: 1234 → 12 → 1.2, so "1.2K".
    val roundedValue = ((commentsCount / 100.0).roundToInt()) / 10.0
    // Whole values drop ".0": 2000 gives "2K", not "2.0K".
    return if (roundedValue % 1 == 0.0) {
        "${roundedValue.toInt()}K"
    } else {
        "${roundedValue}K"
    }
}
